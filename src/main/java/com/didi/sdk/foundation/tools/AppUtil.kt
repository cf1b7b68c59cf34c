/*
 * Moves the task of the app's current top activity to the foreground with
 * ActivityManager.moveTaskToFront. bringToFrontIfNeeded first asks AppStatusUtil whether the app
 * is in the foreground and delegates to bringActivityToFront only when it is not.
 * bringCurrentToFront performs the same move without that check and uses the application context
 * from AppTools. Each path reads the top activity from AppTools and, when it is null, logs and
 * returns early.
 */
package com.didi.sdk.foundation.tools

import android.app.ActivityManager
import android.content.Context
import com.didi.sdk.business.api.LogService
import com.didi.sdk.tools.utils.AppStatusUtil
import com.peltelin.driver.util.SystemServiceUtil
import kotlin.jvm.JvmStatic

class AppUtil {

    companion object {

        /**
         * 尝试把某个activity带到最上面
         */
        @JvmStatic
        fun bringActivityToFront(context: Context) {
            // The given context is used only for the service lookup; the task that moves always
            // belongs to the top activity.
            val activity = AppTools.topActivity()
            if (activity == null) {
                LogService.logger().log("bringActivityToFront fail")
                return
            }
            try {
                // Any exception from the lookup, the cast or the move is caught and logged, so
                // callers never see a failure.
                val am =
                    SystemServiceUtil.getSystemService(
                        context.applicationContext,
                        Context.ACTIVITY_SERVICE
                    ) as ActivityManager
                // The flag 1 is the value of ActivityManager.MOVE_TASK_WITH_HOME.
                am.moveTaskToFront(activity.taskId, 1)
            } catch (e: Exception) {
                LogService.logger()
                    .logTagged("AppUtil", "failed to bringActivityToFront. ", e)
            }
        }

        @JvmStatic
        fun bringToFrontIfNeeded() {
            val context = AppTools.appContext()
            // The move is skipped when the app is already in the foreground, so a task the user is
            // viewing is not reordered.
            if (!AppStatusUtil.Checker.isAppForeground(context)) {
                bringActivityToFront(context)
            }
        }

        @JvmStatic
        fun bringCurrentToFront() {
            val activity = AppTools.topActivity()
            if (activity == null) {
                AppTools.logError("bringActivityToFront fail")
                return
            }
            try {
                val am = SystemServiceUtil.getSystemService(
                    AppTools.appContext(),
                    Context.ACTIVITY_SERVICE
                ) as ActivityManager
                am.moveTaskToFront(activity.taskId, 1)
            } catch (e: Exception) {
                AppTools.logError(
                    "AppUtil failed to bringActivityToFront. ",
                    e
                )
            }
        }
    }
}
