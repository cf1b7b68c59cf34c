// Stand-in for the push SDK's log switch: the lowest android.util.Log priority it writes.
package com.didi.sdk.push;

public final class PushLog {

    private static volatile int level = 8;

    private PushLog() {
    }

    public static void setLevel(int logLevel) {
        level = logLevel;
    }

    public static int getLevel() {
        return level;
    }
}
