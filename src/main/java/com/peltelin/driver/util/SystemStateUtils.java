/*
 * Reads and adjusts Android runtime state. It can pin the font scale at 1, check whether the app's
 * main process is in the foreground, test whether an Activity is null, finishing or destroyed, and
 * compare a class name with the top activity of the newest task. The two ActivityManager queries
 * get their Context from HHDriverApplication.getInstance(), so they rely on that application
 * instance being available when called. Failures in resetFontScale and isActivityVisible are
 * swallowed: the resources come back as they were or the result is false.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.didi.sdk.business.api.LogService;
import com.peltelin.driver.app.HHDriverApplication;

import java.util.List;

public final class SystemStateUtils {

    /**
     * 将字体缩放比例重置为1，使系统字体大小设置不影响界面
     */
    public static Resources resetFontScale(Resources resources) {
        if (resources != null) {
            try {
                Configuration config = resources.getConfiguration();
                if (config != null) {
                    // The Configuration is edited in place and applied only when the scale is not
                    // already 1; a user setting of 1.3 is forced to 1 here.
                    if (config.fontScale != 1) {
                        config.fontScale = 1;
                        resources.updateConfiguration(config, resources.getDisplayMetrics());
                    }
                }
            } catch (Exception e) {
            }
        }
        // Returns the same instance it was given, including null.
        return resources;
    }

    public static boolean isAppInForeground() {
        Context context = HHDriverApplication.getInstance().getApplicationContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> list = am
                    .getRunningAppProcesses();
            // A null process list is treated as not in the foreground.
            if (list == null) {
                return false;
            }
            String packageName = context.getPackageName();
            boolean isAppRunning = false;

            for (ActivityManager.RunningAppProcessInfo appProcess : list) {
                // Matching on a process name equal to the package name means a process with any
                // other name does not count, even if it is in the foreground.
                if (appProcess.processName.equals(packageName)
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isAppRunning = true;
                    break;
                }
            }
            return isAppRunning;
        }
        return false;
    }

    public static boolean isActivityInvalid(Activity activity) {
        // A null Activity, or one that is finishing or destroyed, counts as invalid.
        return null == activity || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * @param activityClassName 全面路径的activity className
     * <p>
     * 采用ActivityManager来直接获取最上层Activity类名，并与传入的类名对比
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static boolean isActivityVisible(@NonNull final String activityClassName) {

        // Guards against an empty name even though the parameter is annotated @NonNull.
        if (TextUtils.isEmpty(activityClassName)) {
            return false;
        }

        Context context = HHDriverApplication.getInstance().getApplicationContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        try {
            String className = null;
            if (null != am) {
                // Takes the newest task's top activity; an empty task list throws, and the catch
                // turns that into false, while a null ActivityManager leaves className null.
                className = am.getRunningTasks(1)
                        .get(0)
                        .topActivity
                        .getClassName();
            }
            /**
             * android的className是全路径
             */
            return activityClassName.equals(className);
        } catch (Exception e) {
            LogService.logger().d("isActivityVisible exception");
        }
        return false;
    }
}
