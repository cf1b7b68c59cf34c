/*
 * Supplies an empty set for TravelServingStateChangedListener instances, kept in a
 * ConcurrentHashMap so adds, removes and iteration can run on different threads.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherServingStateListeners : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        // Each call yields an independent set; listeners equal by equals collapse to one entry,
        // and null is rejected.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
