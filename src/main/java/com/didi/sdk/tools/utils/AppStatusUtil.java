/*
 * Answers whether the app is in the foreground by delegating to the app's system state utility.
 */
package com.didi.sdk.tools.utils;

import android.content.Context;

import com.peltelin.driver.util.SystemStateUtils;

/**
 * Where the app stands: in the foreground or behind other apps.
 */
public final class AppStatusUtil {

    private AppStatusUtil() {
    }

    public static final class Checker {

        private Checker() {
        }

        /** True while the app's own process is the foreground process. */
        public static boolean isAppForeground(Context context) {
            return SystemStateUtils.isAppInForeground();
        }
    }
}
