// Stand-in for the logging SDK's settings: logging is on when the "logging" tag is loggable at
// DEBUG (adb shell setprop log.tag.logging DEBUG).
package com.didi.sdk.logging;

import android.util.Log;

public final class ninetyfivelrpxdsteu_2 {

    private static final ninetyfivelrpxdsteu_2 INSTANCE = new ninetyfivelrpxdsteu_2();

    public static ninetyfivelrpxdsteu_2 ninetyfiverogsbvh() {
        return INSTANCE;
    }

    public boolean ninetyfiveiuzaqmqa() {
        return Log.isLoggable("logging", Log.DEBUG);
    }
}
