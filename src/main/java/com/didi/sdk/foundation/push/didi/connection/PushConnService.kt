/*
 * Starts and stops the push connection. start and connect ask the push manager to connect, then
 * tell the push center, with the offline flag, that push has started. stop, shutdown and
 * disconnect all end in the same single disconnect.
 */
package com.didi.sdk.foundation.push.didi.connection

import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.tpush.contrl.TPushManager

/** The push connection's service: connects, tells who waits for the start, and disconnects. */
object PushConnService {
    @JvmStatic
    fun start() = connect(false)

    @JvmStatic
    fun connect(isOffline: Boolean) {
        TPushManager.getInstance().connect()
        DiPushCenter.notifyStartPush(isOffline)
    }

    @JvmStatic
    fun stop() = shutdown()

    @JvmStatic
    fun shutdown() = disconnect()

    @JvmStatic
    fun disconnect() {
        TPushManager.getInstance().disconnect()
    }
}
