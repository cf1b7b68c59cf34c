/*
 * Supplies a fresh concurrent set for AudioRecordDurationListener instances.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherRecordDurationListeners : () -> MutableSet<AudioRecordDurationListener> {

    override fun invoke(): MutableSet<AudioRecordDurationListener> {
        // Because a ConcurrentHashMap backs the set, listeners can be added or removed while
        // another thread loops over it.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
