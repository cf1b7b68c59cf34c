/*
 * Supplies an empty set for LoginStateChangedListener instances whose membership is kept in a
 * ConcurrentHashMap, so it can be changed while another thread iterates it.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherLoginStateListeners : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        // Each invoke returns a separate set; null listeners are refused because ConcurrentHashMap
        // forbids null keys.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
