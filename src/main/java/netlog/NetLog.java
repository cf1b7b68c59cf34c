/*
 * Static only: one shared threshold gates every line, and setLogLevel changes it for all threads.
 */
package netlog;

import android.util.Log;

/**
 * The network layer's log: lines below the set level (android.util.Log priorities) are dropped.
 */
public final class NetLog {

    private static final String TAG = "NetLog";
    /**
     * One above ASSERT, so nothing prints until setLogLevel is called; at WARN, warnings, errors
     * and asserts print while debug lines drop.
     */
    private static volatile int logLevel = Log.ASSERT + 1;

    private NetLog() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void log(int priority, String msg) {
        if (priority >= logLevel) {
            Log.println(priority, TAG, msg);
        }
    }
}
