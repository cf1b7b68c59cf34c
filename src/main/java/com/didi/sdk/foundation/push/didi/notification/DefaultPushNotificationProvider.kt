/*
 * Supplies the notifications for the push connection's connected, connecting and offline states.
 * Each getter reads the texts from the PushInfoCenter connection info and builds a notification
 * from the matching text. When that text is empty, or any link in the lookup chain is null, it
 * falls back to a bundled string resource instead.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification
import com.didi.sdk.foundation.push.R
import com.didi.sdk.foundation.tools.NotificationUtil
import com.didi.sdk.tools.utils.TextUtil
import pushinfo.ConnectionInfo
import pushinfo.PushInfoCenter

open class DefaultPushNotificationProvider : PushNotificationProvider {
    /**
     * Null until the connection info, its detail and its texts all exist; the getters then take
     * the resource branch.
     */
    private fun notificationTexts(): ConnectionInfo.Texts? {
        return PushInfoCenter.instance().connectionInfo()?.detail()?.texts()
    }

    override fun getConnectedNotification(): Notification? = notificationTexts().let {
        when {
            // The non-null assertion in the else branch relies on this check having caught a null
            // texts object, so keep the two branches together.
            TextUtil.isEmpty(it?.connected()) -> NotificationUtil.buildNotificationFromRes(
                R.string.push_notification_connected_content,
                false
            )
            else -> NotificationUtil.buildNotification(it!!.connected(), false)
        }
    }

    override fun getConnectingNotification(): Notification? = notificationTexts().let {
        when {
            TextUtil.isEmpty(it?.connecting()) -> NotificationUtil.buildNotificationFromRes(
                R.string.push_notification_connecting_content,
                false
            )
            else -> NotificationUtil.buildNotification(it!!.connecting(), false)
        }
    }

    override fun getOfflineNotification(): Notification? = notificationTexts().let {
        when {
            TextUtil.isEmpty(it?.offline()) -> NotificationUtil.buildNotificationFromRes(
                R.string.push_notification_offline_content,
                false
            )
            else -> NotificationUtil.buildNotification(it!!.offline(), false)
        }
    }
}
