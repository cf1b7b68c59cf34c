/*
 * Names the active network's type, such as WIFI or MOBILE, as the connectivity service reports it,
 * or "NONE" when there is none.
 */
package com.didi.sdk.tools.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** The active network's type name (WIFI, MOBILE, ...), or "NONE". */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // An active network that is not connected also counts as "NONE".
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
    }
}
