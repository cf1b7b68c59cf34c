/*
 * Wraps the service config as a function that yields the app Context.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class InitAppContextLookup(
    private val serviceConfig: AudioRecordServiceConfig
) : () -> Context {

    /**
     * Reads the config anew on each call and caches nothing.
     */
    override fun invoke(): Context = serviceConfig.getAppContext()
}
