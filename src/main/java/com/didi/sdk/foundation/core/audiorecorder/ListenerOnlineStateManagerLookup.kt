package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager

/** Resolves the online state manager from the provider's current service config, if any. */
internal class ListenerOnlineStateManagerLookup(
    private val provider: AudioRecordServiceProviderImpl
) : () -> BizOnlineStateManager? {

    /**
     * Looked up per call rather than at construction, so config changes apply; yields null without
     * a config or without bizManagers.
     */
    override fun invoke(): BizOnlineStateManager? {
        val config = AudioRecordServiceProviderImpl.getServiceConfig(provider) ?: return null
        return config.bizManagers?.onlineStateManager
    }
}
