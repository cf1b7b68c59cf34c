/*
 * Turns a dialog button action into one of two broadcasts sent through BroadcastUtil. An action
 * that matches neither case sends nothing.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Intent
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.tools.BroadcastUtil

class InterceptViewListener : DialogServiceProvider.ActionListener {
    override fun onAction(buttonId: Int, type: Int, tag: String?) {
        // type 4 closes the trip end page, button 2 lets its countdown resume
        if (type == 4) {
            val intent = Intent("action_finish_trip_end_page")
            BroadcastUtil.sendBroadcast(intent)
        } else if (buttonId == 2) {
            val intent = Intent("action_finish_trip_end_page_resume_countdown")
            BroadcastUtil.sendBroadcast(intent)
        }
    }
}
