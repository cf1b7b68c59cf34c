// Stand-in for the logging SDK's logger factory: each logger writes to android.util.Log under its
// name.
package com.didi.sdk.logging;

import android.util.Log;

import logger.Logger2;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger2 getLogger(String name) {
        return getLogger(name, name);
    }

    public static Logger2 getLogger(String name, String tag) {
        return new Logger2() {
            @Override
            public void verbose(String msg) {
                Log.v(tag, msg);
            }

            @Override
            public void debug(String msg) {
                Log.d(tag, msg);
            }

            @Override
            public void info(String msg) {
                Log.i(tag, msg);
            }

            @Override
            public void warn(String msg) {
                Log.w(tag, msg);
            }

            @Override
            public void error(String msg) {
                Log.e(tag, msg);
            }
        };
    }
}
