package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity

/** Resolves the activity used for permission requests from the provider's current service config. */
internal class PermissionActivityLookup(
    private val provider: AudioRecordServiceProviderImpl
) : () -> FragmentActivity? {

    /**
     * Queried per call, so a replaced config's activity is used; null when no config is set.
     */
    override fun invoke(): FragmentActivity? {
        val config = AudioRecordServiceProviderImpl.getServiceConfig(provider) ?: return null
        return config.activity
    }
}
