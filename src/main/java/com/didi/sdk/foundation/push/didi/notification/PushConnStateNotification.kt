/*
 * Keeps the push connection service in the foreground with a notification that matches the link
 * state, and broadcasts online or offline to the rest of the app. updateState maps a state code to
 * one of three show methods. Each show method first checks DiPushCenter.isConnected() and
 * redirects to the connected or connecting variant when the live link disagrees, so the real link
 * state wins over the requested one. The notification comes from a provider that is loaded once,
 * and startForegroundNotification posts it under one shared id. A failure to go foreground is
 * tracked and logged, and the broadcast is sent either way.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.Manifest
import android.app.Notification
import android.app.Service
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
import android.os.Build
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.ErrorTracker
import com.didi.sdk.business.api.LogServiceProvider
import com.didi.sdk.business.api.ToggleApi
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.foundation.tools.NotificationUtil
import kotlin.jvm.JvmStatic
import spi.ProviderLoader

/**
 * 推送长链接状态通知管理
 */
class PushConnStateNotification {
    /**
     * Loaded on first access. If ProviderLoader has no PushNotificationProvider registered, the
     * default provider, which reads the server texts, is used.
     */
    private val _provider = lazy {
        ProviderLoader.load(PushNotificationProvider::class.java)
            .get() ?: DefaultPushNotificationProvider()
    }
    private val provider: PushNotificationProvider by _provider

    // state: -1 offline, 0 connecting, 1 online
    fun updateState(state: Int, pushConnService: Service) {
        // An unknown code is shown as connecting, which in turn becomes connected if the link is
        // actually up.
        when (state) {
            -1 -> showDisconnectedNotification(pushConnService)
            0 -> showConnectingNotification(pushConnService)
            1 -> showConnectedNotification(pushConnService)
            else -> showConnectingNotification(pushConnService)
        }
    }

    fun showConnectedNotification(service: Service) {
        // A connected request while the link is down falls back to the connecting notification and
        // the offline broadcast.
        if (!DiPushCenter.isConnected()) {
            showConnectingNotification(service)
            return
        }

        val notification: Notification? = provider.getConnectedNotification()
        // A null notification skips the foreground call, but the online broadcast still goes out.
        if (notification != null) {
            try {
                startForegroundNotification(service, notification, "showConnectedNotification")
            } catch (e: Exception) {
                ErrorTracker.getInstance().trackError(
                    "PushConnStateNotification",
                    e
                )
                SpiDepsApi.logError(
                    TAG,
                    "Failed to showConnectedNotification." + e.localizedMessage
                )
            }
        }
        broadcastOnline()
    }

    fun showDisconnectedNotification(service: Service) {
        // A disconnected request while the link is up takes the connected path, so listeners get
        // online rather than offline.
        if (DiPushCenter.isConnected()) {
            showConnectedNotification(service)
            return
        }
        val notification: Notification? = provider.getOfflineNotification()
        if (notification != null) {
            try {
                startForegroundNotification(service, notification, "showDisconnectedNotification")
            } catch (e: Exception) {
                ErrorTracker.getInstance().trackError(
                    "PushConnStateNotification",
                    e
                )
                SpiDepsApi.logError(
                    TAG,
                    "Failed to showDisconnectedNotification." + e.localizedMessage
                )
            }
        }
        broadcastOffline()
    }

    protected fun startForegroundNotification(service: Service, notification: Notification, tag: String) {
        SpiDepsApi.logInfo(
            TAG,
            "$tag: startForeground"
        )
        try {
            // From Android 14, startForeground takes foreground service types. Data sync is always
            // set; location, microphone and camera are added only when their permission is
            // granted. For example, with fine location and camera granted, the type is DATA_SYNC
            // or LOCATION or CAMERA.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                var serviceType: Int = FOREGROUND_SERVICE_TYPE_DATA_SYNC;
                if(ContextCompat.checkSelfPermission(service.application,  Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    serviceType = serviceType or FOREGROUND_SERVICE_TYPE_LOCATION
                }
                if (ContextCompat.checkSelfPermission(service.application, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    serviceType = serviceType or FOREGROUND_SERVICE_TYPE_MICROPHONE
                }

                if (ContextCompat.checkSelfPermission(service.application, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    serviceType = serviceType or FOREGROUND_SERVICE_TYPE_CAMERA
                 }
                service.startForeground(notificationId, notification, serviceType)
            } else {
                service.startForeground(notificationId, notification)
            }
        } catch (e: Exception) {
            // Failures are logged here and passed on to the callers' error tracking; the callers
            // still go on to their broadcast.
            LogServiceProvider.l().error(
                TAG,
                "$tag: startForeground exception = $e"
            )
            throw e
        }

    }


    private fun broadcastOffline() {
        BroadcastUtil.sendBroadcast("action_link_state_offline")
    }

    private fun broadcastOnline() {
        BroadcastUtil.sendBroadcast("action_link_state_online")
    }

    /**
     * Reads the named remote toggle, passing false as its default, and returns whether it allows.
     */
    fun isProcessPerfEnabled(): Boolean {
        return ToggleApi.getInstance()
            .getToggle("hhdriver_push_notification_process_perf", false)
            .isAllow()
    }

    private fun showConnectingNotification(service: Service) {
        if (DiPushCenter.isConnected()) {
            showConnectedNotification(service)
            return
        }
        val notification: Notification? = provider.getConnectingNotification()
        if (notification != null) {
            try {
                startForegroundNotification(service, notification, "showConnectingNotification")
            } catch (e: Exception) {
                ErrorTracker.getInstance().trackError(
                    "PushConnStateNotification",
                    e
                )
                SpiDepsApi.logError(
                    TAG,
                    "Failed to showConnectingNotification." + e.localizedMessage
                )
            }
        }
        // Listeners hear offline while the link is still connecting; only the connected path sends
        // online.
        broadcastOffline()
    }

    companion object {
        private const val TAG = "PushNotification -> "

        /**
         * Taken from the class object's hash code, so every instance shares one id within a
         * process. Each state therefore replaces the same foreground notification, and
         * cancelNotification removes that one notification.
         */
        @JvmStatic
        val notificationId: Int = PushConnStateNotification::class.java.hashCode()

        @JvmStatic
        fun cancelNotification() {
            NotificationUtil.cancel(notificationId)
        }
    }
}
