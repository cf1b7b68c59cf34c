/*
 * Supplies an empty, thread-safe set for OrderOrStateChangedListener instances; each invoke
 * creates a new set rather than sharing one.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherOrderOrStateListeners : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {
        // The set follows ConcurrentHashMap rules: adding null throws NullPointerException, and
        // adding a listener that is already present returns false.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
