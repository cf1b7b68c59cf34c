/*
 * Supplies an empty set for OnlineStateChangedListener instances, backed by a ConcurrentHashMap so
 * concurrent adds and removes need no external lock.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherOnlineStateListeners : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {
        // Iteration is weakly consistent: a loop may or may not see listeners added or removed
        // while it runs, and never throws on a concurrent change.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
