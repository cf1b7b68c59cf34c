/*
 * Wraps one speech synthesizer engine that is configured at construction, started by initTts and
 * freed by release. speak passes text to playTask, which calls synthesize and handles a busy
 * engine by cancelling it and retrying once. synthesize sends text containing the domain sentence
 * to the domain-voice call and other text to plain synthesize-and-speak, each with a listener
 * carrying the task id, the caller's listener and the shared task callback. mCurrentTaskId lets
 * cancelTask check which task is playing.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import android.media.AudioManager
import com.didi.sdk.foundation.tts.R
import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.config.SpeechConstants
import com.didi.speechsynthesizer.publicutility.Utils
import kp.Logger
import kp.TtsCallback

class TextToSpeechSynthesizer(private val context: Context) {

    private var mTaskCallback: TtsCallback? = null

    /**
     * Built with task id -1 and no listeners, then given volume, speed, both asset model files and
     * the music stream before any method here can call initEngine.
     */
    private val mSpeechSynthesizer = SpeechSynthesizer.newInstance(1,
            context, TtsSpeechListener(-1, null, null))
            .apply {
                // 设置stc的参数
                setParam("vol", "115") // 音量
                setParam("spd", "125") // 语速
                setParam("/tts/speech_chn_didi",
                        Utils.AssetsFileToString(context, SpeechConstants.TTS_SPEECH_MODLE))
                setParam("/tts/text_hts_didi.dat",
                        Utils.AssetsFileToString(context, SpeechConstants.TTS_TEXT_MODLE))
                setParam("param_stream_type", AudioManager.STREAM_MUSIC)
            }

    /**
     * Read on the first synthesize call, not at construction.
     */
    private val mDomainKeyWords : String by lazy {
        val sentence = context.resources.getString(R.string.tts_domain_send_some_passenger)
        sentence
    }
    /**
     * Stays -1 until the first playTask, so only id -1 or a positive id matching the last task can
     * be cancelled.
     */
    private var mCurrentTaskId = -1

    fun initTts() {
        val code = mSpeechSynthesizer.initEngine()
        Logger.info("init tts engine: $code")
    }

    fun setTaskCallback(callback: TtsCallback?) {
        mTaskCallback = callback
    }

    fun speak(words: String, taskId: Int, listener: TtsPlayer.Listener? = null): Boolean {
        return playTask(words, taskId, listener, true)
    }

    /**
     * Returns the id when cancellation is accepted, otherwise null. With mCurrentTaskId 5, ids 5
     * and -1 cancel, while 3 and 0 return null. onCancel is called before the engine is cancelled.
     */
    fun cancelTask(id: Int): Int? {
        // 当前task在播报中：才可以接受取消信号
        val taskId = if (id > 0 && mCurrentTaskId > 0 && mCurrentTaskId == id
                || id < 0) {
                    id
                } else {
                    null
                }
        // 取消当前引擎正在播报中的任务
        return taskId?.also {
            Logger.info("engine cancel $taskId")
            mTaskCallback?.onCancel(it)
            mSpeechSynthesizer.cancel()
        }
    }

    /**
     * 语音播报
     * @param words 待合成的文本
     * @param taskId 当前任务id
     * @param needRetry 是否需要retry:引擎忙，立即开始播报文本失败，无法接受播报，取消当前播放任务后合成并播报文本
     */
    private fun playTask(words: String, taskId: Int, listener: TtsPlayer.Listener?,
                         needRetry: Boolean = false) : Boolean {
        // Set before synthesis, so a task that fails still becomes the current id.
        mCurrentTaskId = taskId
        val errorCode = synthesize(words, taskId, listener)
        return when {
            errorCode == 0 -> true
            // Any other nonzero code fails at once, and the listener still gets onStart for this
            // id.
            ERR_ENGINE_IS_BUSY_NOW != errorCode -> {
                Logger.info("engine failed to play tts task: $taskId, code = $errorCode")
                listener?.onStart(taskId)
                false
            }
            // The retry passes needRetry false, so a second busy code ends in the else branch
            // instead of recursing again.
            needRetry -> {
                Logger.info("engine busy for task: $taskId, code = $errorCode")
                mSpeechSynthesizer.cancel()
                playTask(words, taskId, listener, false)
            }
            else -> { // error: ERR_ENGINE_IS_BUSY_NOW
                Logger.info("engine failed to retry for task: $taskId, code = $errorCode")
                listener?.onStart(taskId)
                false
            }
        }
    }
    
    private fun synthesize(words: String, taskId: Int, listener: TtsPlayer.Listener?): Int {
        return if (words.contains(mDomainKeyWords)) {
            Logger.info("engine play domain tts task: $taskId ~ $words")
            mSpeechSynthesizer.synthesizeDomainVoice(words, null,
                    TtsSpeechListener(taskId, listener, mTaskCallback))
        } else {
            Logger.info("engine play tts task: $taskId ~ $words")
            mSpeechSynthesizer.synthesizeAndSpeak(words, true,
                    TtsSpeechListener(taskId, listener, mTaskCallback))
        }
    }

    /**
     * No other method here takes this lock.
     */
    @Synchronized
    fun release() {
        mSpeechSynthesizer.releaseSynthesizer()
    }

    companion object {
        private const val ERR_ENGINE_IS_BUSY_NOW = 2003
    }

}
