/*
 * Relays synthesizer events for one task id to two optional receivers: the shared TtsCallback and
 * the per-call TtsPlayer.Listener. Start and progress reach only the TtsCallback. Error, finish
 * and cancel reach both, TtsCallback first, and cancel reaches the Listener as onFinish. The
 * remaining events are ignored.
 */
package com.didi.sdk.foundation.tts.engine

import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.SpeechSynthesizerListener
import com.didi.speechsynthesizer.publicutility.SpeechError
import kp.TtsCallback
import kp.TtsLog

/**
 * 语音合成监听器
 */
internal class TtsSpeechListener(
    private val mId: Int,
    private val mListener: TtsPlayer.Listener?,
    private var mTaskLifecycleCallback: TtsCallback?
) : SpeechSynthesizerListener {
    override fun onError(speechSynthesizer: SpeechSynthesizer, speechError: SpeechError) {
        TtsLog.d("DSpeechSynthesizer->onError: $mId~ $speechError")
        mTaskLifecycleCallback?.onError(mId)
        mListener?.onError(mId)
    }

    override fun onStartWorking(speechSynthesizer: SpeechSynthesizer) {}

    override fun onSpeechStart(speechSynthesizer: SpeechSynthesizer) {
        mTaskLifecycleCallback?.onStart(mId)
    }

    /**
     * Raw audio bytes and their length reach callers only here, since onNewDataArrive drops its
     * data.
     */
    override fun onSpeechProgressChanged(speechSynthesizer: SpeechSynthesizer, bytes: ByteArray, len: Int) {
        mTaskLifecycleCallback?.onProgress(mId, bytes, len)
    }

    override fun onSynthesizeFinish(speechSynthesizer: SpeechSynthesizer) {}

    override fun onSpeechFinish(speechSynthesizer: SpeechSynthesizer) {
        mTaskLifecycleCallback?.onFinish(mId)
        mListener?.onFinish(mId)
    }

    override fun onSpeechPause(speechSynthesizer: SpeechSynthesizer) {}

    override fun onSpeechResume(speechSynthesizer: SpeechSynthesizer) {}

    override fun onNewDataArrive(speechSynthesizer: SpeechSynthesizer, bytes: ByteArray, b: Boolean) {}

    /**
     * Listener has no cancel method, so a cancelled task also ends for it with onFinish.
     */
    override fun onCancel(speechSynthesizer: SpeechSynthesizer) {
        mTaskLifecycleCallback?.onCancel(mId)
        mListener?.onFinish(mId)
    }
}
