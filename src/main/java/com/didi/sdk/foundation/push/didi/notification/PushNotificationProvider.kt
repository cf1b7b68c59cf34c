/*
 * Supplies the notification to show for each push link state (connected, connecting and offline),
 * or null for none.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification

/** The notifications of the push link's states. */
interface PushNotificationProvider {
    fun getConnectedNotification(): Notification?
    fun getConnectingNotification(): Notification?
    fun getOfflineNotification(): Notification?
}
