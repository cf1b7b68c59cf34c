package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService

/** Resolves the TTS service from the provider's current service config, if any. */
internal class ListenerTtsServiceLookup(
    private val provider: AudioRecordServiceProviderImpl
) : () -> TtsService? {

    /**
     * Re-reads the provider's config each call; null if there is no config or bizManagers is
     * missing.
     */
    override fun invoke(): TtsService? {
        val config = AudioRecordServiceProviderImpl.getServiceConfig(provider) ?: return null
        return config.bizManagers?.ttsService
    }
}
