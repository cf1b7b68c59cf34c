/*
 * Builds notifications on one channel named after the app, creating the channel on the first build
 * if the system has none with that id. buildNotification sets the icon, title, text and ongoing
 * flag, using the app name when no title is given. The resource variant resolves its text first.
 */
package com.didi.sdk.foundation.tools

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.annotation.StringRes
import com.peltelin.driver.R

/** The app's notifications, on its own channel. */
object NotificationUtil {
    const val CHANNEL_ID = "driver"

    private fun channel(): String {
        val app = ApplicationHolder.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)
        // Created only when missing. The channel persists across launches, so later builds skip
        // the create call.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, app.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        return CHANNEL_ID
    }

    /** A notification of the text, with the title if given; ongoing ones cannot be swiped away. */
    @JvmStatic
    @JvmOverloads
    fun buildNotification(text: CharSequence?, ongoing: Boolean, title: CharSequence? = null): Notification =
        Notification.Builder(ApplicationHolder.getApplication(), channel())
            .setSmallIcon(R.drawable.hh_notification_icon)
            .setContentTitle(title ?: ApplicationHolder.getApplication().getString(R.string.app_name))
            .setContentText(text)
            .setOngoing(ongoing)
            .build()

    /**
     * Passes no title, so these notifications always show the app name as their title.
     */
    @JvmStatic
    fun buildNotificationFromRes(@StringRes textId: Int, ongoing: Boolean): Notification =
        buildNotification(ApplicationHolder.getApplication().getString(textId), ongoing)

    /** Whether the driver lets the app notify. */
    @JvmStatic
    fun isNotificationEnabled(): Boolean =
        ApplicationHolder.getApplication().getSystemService(NotificationManager::class.java).areNotificationsEnabled()
}
