package video

/**
 * Интерфейс управления видиоплеером
 */

interface VideoPlayer {
    /**
     * Запуск воспроизведения видео<br>
     */
    fun start()
    /**
     * Возобновление воспроизведения видео<br>
     */
    fun resume()
    /**
     * Перемотка видео<br>
     * @param pos - позиция, на которую следует перемотать.
     */
    fun seekTo(pos: Long)

    /**
     * Включение продолжения воспроизведения с последней позиции.<br>
     * @param continueFromLastPosition - true, если следует продолжить с последней позиции.
     */
    fun setContinueFromLastPosition(continueFromLastPosition: Boolean)

    /**
     * Открытие видео по ссылке.<br>
     * @param url - ссылка на видео.
     * @param headers - заголовки запроса.
     */
    fun open(url: String?, headers: Map<String, String>?)

    /**
     * Установка позиции воспроизведения.<br>
     */
    fun setPosition(position: Long)

    /**
     * Настройка скорости воспроизведения<br>
     * @param speed - скорость воспроизведения.
     */
    fun setSpeed(speed: Float)

    /**
     * Приостановка воспроизведения видео<br>
     */
    fun pause()

    /**
     * Осуществляет перерасчет скорости воспроизведения.<br>
     * @param speed - скорость воспроизведения.<br>
     * @return значение скорости воспроизведения.<br>
     */
    fun adjustSpeed(speed: Float): Float


    /**
     * Это свойство запрашивает и указывает, играет ли видео в данный момент.<br>
     * @return true если видео воспроизводится<br>
     */
    fun isPlaying(): Boolean
    /**
     * Возвращает текущую позицию воспроизведения.<br>
     */
    fun getCurrentPosition(): Long
    /**
     * Возвращает длительность видео<br>
     */
    fun getDuration(): Long

    /**
     * возвращает true если контент доступен к воспроизведению
     */

    fun isReady(): Boolean
    /**
     * Указывает завершено ли воспроизведение видео<br>
     */
    fun isCompleted(): Boolean
    /**
     * Указывает поставлено ли видео на паузу<br>
     */
    fun isPaused(): Boolean
    /**
     * Указывает подключен ли видео фрагмент к плееру.<br>
     */
    fun isAttached(): Boolean
    /**
     * Указывает зациклен ли видеофрагмент.<br>
     */
    fun isLooping(): Boolean

    /**
     * Указывает не активен ли плеер.<br>
     */
    fun isStopped(): Boolean

    /**
     * Указывает показывается ли видео в полноэкранном режиме<br>
     */
    fun isFullscreen(): Boolean
    /**
     * Указывает включен ли Mute<br>
     */
    fun isMuted(): Boolean
    /**
     * указывает на ошибку воспроизведения
     */
    fun isError(): Boolean
    /**
     * Указывает поддерживает ли текущее видео перемотку.<br>
     */
    fun isSeekable(): Boolean
    /**
     * Указывает находится ли плеер в режиме буферизации<br>
     */
    fun isBuffering(): Boolean
    /**
     * Возвращает скорость загрузки по TCP.<br>
     */
    fun getTcpSpeed(): Long
    /**
     * Возвращает процент буфера<br>
     */
    fun getBufferPercentage(): Int
    /**
     * Возвращает громкость медиаплеера плеера<br>
     */
    fun getVolume(): Int

    /**
     * Возвращает максимальную громкость медиаплеера плеера<br>
     */
    fun getMaxVolume(): Int

    /* Управление плеером */

    /**
     * Полный сброс состояния<br>
     */
    fun reset()
    /**
     * Подготовка плеера<br>
     */
    fun prepare()
    /**
     * Reports whether media is loaded. It is kept separate from isReady and isAttached, so
     * implementations may set these flags independently and callers should check the one they
     * need.
     */
    fun isMediaLoaded(): Boolean
    /**
     * Очистка состояния<br>
     */
    fun clear()

    /**
     * Counterpart of getVolume. The value is an Int, and getMaxVolume gives the upper end that
     * callers can use to keep it in range.
     */
    fun setVolume(volume: Int)

    /**
     * Reports whether the current content is live. Callers that seek or show a duration can check
     * it together with isSeekable and getDuration.
     */
    fun isLive() : Boolean

    /**
     * Placed with the reset, prepare and clear controls. Each implementation decides whether the
     * player can be used again after this call.
     */
    fun release()
}
