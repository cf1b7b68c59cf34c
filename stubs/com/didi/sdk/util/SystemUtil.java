// Stand-in for the SDK's device helper: the device id is the Android id (no telephony here).
package com.didi.sdk.util;

import android.content.Context;
import android.provider.Settings;

public final class SystemUtil {

    private SystemUtil() {
    }

    public static String getIMEI(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
