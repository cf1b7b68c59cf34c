/*
 * Checks two device states from a context: whether airplane mode is on, read from the global
 * settings, and whether the active network is connected.
 */
package com.didi.sdk.tools.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * The device states that decide whether the driver can take orders.
 */
public final class DeviceStateUtils {

    private DeviceStateUtils() {
    }

    public static final class Checker {

        private Checker() {
        }

        /** True while the device is cut off from every network on purpose (airplane mode). */
        public static boolean isRequired(Context context) {
            // An unset setting reads as 0, that is off; any non-zero value counts as on.
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        }

        /** True while a network is connected. */
        public static boolean isAvailable(Context context) {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            // No connectivity service and no active network both give false. Connected means a
            // link is up, not that the internet answers.
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
