/*
 * Builds a notification from a pushed message's content and title, then posts it through the
 * system notification manager.
 */
package message

import android.app.NotificationManager
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.foundation.tools.ApplicationHolder
import com.didi.sdk.foundation.tools.NotificationUtil

/** A pushed message-box message: shown to the driver as a notification. */
object HomeMsgHandler {
    @JvmStatic
    fun handle(msg: HomeMsg) {
        val app = ApplicationHolder.getApplication()
        val notification = NotificationUtil.buildNotification(msg.mContent, false, msg.mTitle)
        // The id falls back from mId to the title; messages with equal ids replace each other's
        // notification instead of stacking.
        app.getSystemService(NotificationManager::class.java).notify((msg.mId ?: msg.mTitle ?: "").hashCode(), notification)
    }
}
