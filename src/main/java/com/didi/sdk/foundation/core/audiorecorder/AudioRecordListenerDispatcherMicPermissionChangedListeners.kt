/*
 * Supplies a fresh, thread-safe set to hold MicPermissionCheckCallback instances.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherMicPermissionChangedListeners : () -> MutableSet<MicPermissionCheckCallback> {

    override fun invoke(): MutableSet<MicPermissionCheckCallback> {
        // Membership follows the callbacks' equals and hashCode, so adding the same callback twice
        // keeps one entry.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
