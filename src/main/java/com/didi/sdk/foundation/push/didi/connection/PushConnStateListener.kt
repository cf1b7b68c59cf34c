/*
 * Turns each connection change reported by the push SDK into a package-scoped broadcast, one
 * action for online and one for offline, which receivers registered through BroadcastUtil can
 * follow.
 */
package com.didi.sdk.foundation.push.didi.connection

import android.content.Context
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tpush.IConnectionRspListener

/** Broadcasts the push link going online or offline inside the app. */
class PushConnStateListener(private val context: Context) : IConnectionRspListener {
    override fun onConnectionChanged(connected: Boolean) {
        BroadcastUtil.sendBroadcast(if (connected) "action_link_state_online" else "action_link_state_offline")
    }
}
