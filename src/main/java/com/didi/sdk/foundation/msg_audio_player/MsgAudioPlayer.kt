/*
 * Resolves a voice clip by URL and passes its bytes to listeners, downloading it only when
 * VoiceCache has neither a pending request nor stored data for that URL. play checks the URL in a
 * fixed order: empty, pending, cached, then fetch. Fetched or cached data goes first to the
 * PlayVoiceListener. It reaches the VoiceDataListener only when the first listener does not return
 * true.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.VoicePlayer
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil

class MsgAudioPlayer(var listener: VoiceDataListener? = null) {

    /**
     * When this is null, onPlayVoice yields null, so both the cached and the loaded paths fall
     * through to listener.
     */
    private var mPlayVoiceListener: PlayVoiceListener? = null

    fun setPlayVoiceListener(playVoiceListener: PlayVoiceListener) {
        mPlayVoiceListener = playVoiceListener
    }

    @JvmOverloads
    fun play(msgId:String? = null, voiceUrl: String?, @VoicePlayer.Priority priority:Int = 3, extInfo: String? = null, isMemoryCache: Boolean = true) {
        if (TextUtil.isEmpty(voiceUrl)) { //声音为空
            mPlayVoiceListener?.onVoiceUnavailable()
            return
        }
        // A repeat call for a URL that is still being fetched returns with no callback to either
        // listener.
        if (VoiceCache.getInstance().isPending(voiceUrl)) {
            return
        }

        // Already cached: hand the cached data to the listeners
        if (VoiceCache.getInstance().contains(voiceUrl)) {
            val isPlaying = mPlayVoiceListener?.onPlayVoice(voiceUrl, msgId, VoiceCache.getInstance().get(
                    voiceUrl), priority, extInfo)
            // The check is written as != true so that a null result, when no play listener is set,
            // also reaches the fallback listener.
            if (isPlaying != true) {
                listener?.onCachedVoice(voiceUrl, msgId, VoiceCache.getInstance().get(voiceUrl), priority, extInfo)
            }
            return
        }

        // Marking the URL pending before the request starts makes later calls for it stop at the
        // isPending check until the request answers.
        VoiceCache.getInstance().setState(voiceUrl, 1)
        val request = VoiceRequest()
        request.fetch(object : NetRequestCallback<ByteArray>() {

            override fun onReceiveResponse(url: String?, voiceData: ByteArray?) {
                // The data is stored under the url reported by the callback, which is not
                // necessarily the voiceUrl this call passed.
                VoiceCache.getInstance().put(url, voiceData, isMemoryCache)
                VoiceCache.getInstance().clearState(url)
                // When the cache reports a failed save, neither listener is called, but the
                // pending state is still cleared.
                if (!VoiceCache.getInstance().isSaveFailed(url)) {
                    val isPlaying = mPlayVoiceListener?.onPlayVoice(url, msgId, voiceData, priority, extInfo)
                    if (isPlaying != true) {
                        listener?.onVoiceLoaded(url, msgId, voiceData, priority, extInfo)
                    }
                }
                VoiceCache.getInstance().clearState(url)
            }

            // A failed fetch is reported only to the play listener; the VoiceDataListener hears
            // nothing.
            override fun onReceiveError(url: String?, response: BaseNetResponse) {
                VoiceCache.getInstance().clearState(url)
                mPlayVoiceListener?.onVoiceUnavailable()
            }
        }, voiceUrl!!)
    }
}
