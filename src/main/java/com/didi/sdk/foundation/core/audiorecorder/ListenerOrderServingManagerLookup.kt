package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager

/** Resolves the order serving manager from the provider's current service config, if any. */
internal class ListenerOrderServingManagerLookup(
    private val provider: AudioRecordServiceProviderImpl
) : () -> BizOrderServingManager? {

    /**
     * Resolved fresh on each invocation to track the provider's current config; null when no
     * config exists or bizManagers is null.
     */
    override fun invoke(): BizOrderServingManager? {
        val config = AudioRecordServiceProviderImpl.getServiceConfig(provider) ?: return null
        return config.bizManagers?.orderServingManager
    }
}
