package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager

/** Resolves the passport manager from the provider's current service config, if any. */
internal class ListenerPassportManagerLookup(
    private val provider: AudioRecordServiceProviderImpl
) : () -> BizPassportManager? {

    /**
     * Reads the config on every call, so a later or replaced config is seen; null when none is set
     * or bizManagers is absent.
     */
    override fun invoke(): BizPassportManager? {
        val config = AudioRecordServiceProviderImpl.getServiceConfig(provider) ?: return null
        return config.bizManagers?.passportManager
    }
}
