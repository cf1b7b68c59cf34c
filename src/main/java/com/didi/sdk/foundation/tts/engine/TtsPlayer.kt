/*
 * A process-wide singleton that speaks text through one lazily built TextToSpeechSynthesizer.
 * attachContext must run before the first speak, because the lateinit context is read when the
 * engine is built. The TtsCallback from setListener is kept in a field and handed to each new
 * engine, while release and cancelTask catch any exception and yield null.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import kp.TtsCallback

/**
 * 语音播放器
 */
object TtsPlayer {

    /**
     * 上下文对象
     */
    private lateinit var mContext: Context

    /**
     * 合成引擎
     */
    private var mSpeechEngine: TextToSpeechSynthesizer? = null

    /**
     * 监听器
     */
    private var mListener: TtsCallback? = null

    /**
     * 关联上下文
     * @param context 上下文
     */
    @Synchronized
    fun attachContext(context: Context) {
        // 使用application context
        this.mContext = context.applicationContext
    }

    /**
     * 播放文本的音频
     */
    fun speak(text: String, taskId: Int, listener: Listener): Boolean {
        // Reuse the current engine. After startup or release, a new one is built, initialised and
        // given the stored callback, so a callback set earlier still takes effect.
        var engine = mSpeechEngine
        if (engine == null) {
            engine = TextToSpeechSynthesizer(mContext)
            engine.initTts()
            engine.setTaskCallback(mListener)
            mSpeechEngine = engine
        }
        return engine.speak(text, taskId, listener)
    }

    /**
     * 设置监听器
     */
    fun setListener(callback: TtsCallback?) {
        this.mListener = callback
        // An engine that already exists gets the new callback at once; null is passed on as well.
        mSpeechEngine?.setTaskCallback(callback)
    }

    /**
     * 释放; the next speak builds a new engine.
     */
    fun release() = runCatching { mSpeechEngine?.release().also { mSpeechEngine = null } }.getOrNull()

    /**
     * 取消任务
     * @param taskId 任务id
     */
    fun cancelTask(taskId: Int) = kotlin.runCatching { mSpeechEngine?.cancelTask(taskId) }.getOrNull()

    interface Listener {

        fun onStart(id: Int)

        fun onFinish(id: Int)

        fun onError(id: Int)
    }
}
