/*
 * Gives the location SDK one shared logger whose info method writes to Android's log at info level
 * under the tag LocSdk.
 */
package com.didichuxing.bigdata.dp.locsdk.common.log;

import android.util.Log;

/** The location SDK's log. */
public final class LogHelper {
    public static final Logger logger = new Logger();

    private LogHelper() {
    }

    public static final class Logger {
        public void info(String msg) {
            Log.i("LocSdk", msg);
        }
    }
}
