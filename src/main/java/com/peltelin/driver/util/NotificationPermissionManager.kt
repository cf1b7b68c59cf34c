/*
 * Requests the notification permission on API 33 and above, and asks again only 30 days after the
 * user last denied it. checkNotificationPermission runs four gates in order: SDK level, remote
 * toggle, whether notifications are already enabled, and the stored denial time. Only when none of
 * these returns early is the permission requested. A denial writes the current time to a dedicated
 * storage. A grant only logs and leaves that time unchanged.
 */
package com.peltelin.driver.util

import android.os.Build
import com.didi.sdk.business.api.ApolloToggles
import com.didi.sdk.business.api.LogProvider
import com.didi.sdk.business.api.PermissionProvider
import com.didi.sdk.business.api.PermissionService
import com.didi.sdk.business.api.StorageProvider
import com.didi.sdk.foundation.tools.NotificationUtil

object NotificationPermissionManager {

    /**
     * The L on the last factor makes the final multiplication Long, giving 2,592,000,000 ms.
     */
    private const val EXPIRED_DURATION_NOTIFICATION = 30 * 24 * 60 * 60 * 1000L // 30天
    private const val KEY_TIME_NOTIFICATION = "notification_local_time"
    const val TAG = "MainPermissionManager -> "

    private val permissionStorage = StorageProvider.getStorageService().getStorage("permission_storage_control")

    @JvmStatic
    fun checkNotificationPermission() {
        // API 33 以上才需要动态申请
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }
        // 开关拦截
        if (!ApolloToggles.getNotificationPermissionToggle().allow()) {
            return
        }
        if (NotificationUtil.isNotificationEnabled()) {
            //有权限 无需
            return
        }
        // 获取本地记录的上次拒绝时间
        val nowTime = System.currentTimeMillis()
        // Returns 0 until a denial has been stored, so the first check skips the expiry test.
        val localTime = getNotificationTime()
        // Denied at time T, a call at T+10 days returns here, while a call at T+31 days asks
        // again. A clock set back before T gives a negative difference and also returns.
        if (localTime > 0 && (nowTime - localTime < EXPIRED_DURATION_NOTIFICATION)) {
            //还未过期
            return
        }
        //没有权限 并且未记录或者已经过期 需要弹窗
        PermissionProvider.getPermissionService().requestPermission(PermissionProvider.getPermissionService().getPermissionFactory().notificationPermission(), object : PermissionService.PermissionCallback {
            override fun onPermissionGranted(result: PermissionService.PermissionResult?) {
                LogProvider.getLogger().info(TAG, "notification permission：onPermissionGranted")
            }

            override fun onPermissionDenied(result: PermissionService.PermissionResult?) {
                // Only a denial records a time, which starts the 30-day wait.
                setNotificationTime(System.currentTimeMillis())
                LogProvider.getLogger().info(TAG, "notification permission：onPermissionDenied")
            }
        })
    }

    private fun setNotificationTime(time: Long) {
        permissionStorage.putLong(KEY_TIME_NOTIFICATION, time)
    }

    private fun getNotificationTime(): Long {
        return permissionStorage.getLong(KEY_TIME_NOTIFICATION, 0L)
    }

}
