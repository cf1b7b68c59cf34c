/*
 * Wraps the service config as a function that yields its debuggable flag.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class InitDebuggableLookup(
    private val serviceConfig: AudioRecordServiceConfig
) : () -> Boolean {

    /**
     * Reads the config anew on each call and caches nothing.
     */
    override fun invoke(): Boolean = serviceConfig.isDebuggable()
}
