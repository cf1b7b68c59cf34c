/*
 * Gives static, Java-callable access to the TtsService and RequestEnv singletons, each looked up
 * lazily on first use. playVoice and playVoiceData both forward the same arguments to
 * TtsService.playVoice and return its Int result.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnv
import com.didi.sdk.business.api.TtsService
import com.didi.sdk.business.api.VoicePlayer

class SpiDepsApi {

    companion object {
        /**
         * The lazy delegate calls getInstance once, on the first access, and reuses the result
         * afterward.
         */
        private val ttsService: TtsService by lazy {
            TtsService.getInstance()
        }
        private val reqEnv: RequestEnv by lazy {
            RequestEnv.getInstance()
        }

        @JvmStatic
        public fun playVoice(
            voiceData: ByteArray, @VoicePlayer.Priority priority: Int,
            listener: VoicePlayer.PlayListener, msgId: String, extInfo: String?
        ): Int {
            return ttsService.playVoice(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        public fun playVoiceData(
            voiceData: ByteArray, @VoicePlayer.Priority priority: Int,
            listener: VoicePlayer.PlayListener, msgId: String, extInfo: String?
        ): Int {
            return ttsService.playVoice(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        public fun getEnvInfo() = reqEnv.getEnvInfo()

        @JvmStatic
        public fun stopVoice(taskId: Int) {
            // Unlike the play methods, this does not use the cached ttsService field; it calls
            // getInstance on every call.
            TtsService.getInstance().stopTask(taskId)
        }
    }
}
