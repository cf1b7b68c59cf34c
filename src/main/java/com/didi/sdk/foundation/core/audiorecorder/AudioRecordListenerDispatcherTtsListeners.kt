/*
 * Supplies an empty, concurrently modifiable set for TtsListener instances.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherTtsListeners : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
        // Each invoke creates a new set, and iteration gives a weakly consistent view that
        // tolerates listeners being added or removed mid-loop.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
