/*
 * Supplies a fresh, thread-safe set for AudioRecordStateListener instances.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherRecordStateListeners : () -> MutableSet<AudioRecordStateListener> {

    override fun invoke(): MutableSet<AudioRecordStateListener> {
        // Iterators over this set are weakly consistent and never throw
        // ConcurrentModificationException, even while other threads change it.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
