/*
 * Supplies a new, empty set for AudioRecordErrorListener instances that tolerates concurrent
 * modification.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherRecordErrorListeners : () -> MutableSet<AudioRecordErrorListener> {

    override fun invoke(): MutableSet<AudioRecordErrorListener> {
        // Adding an equal listener twice leaves one entry, and adding null throws
        // NullPointerException.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
