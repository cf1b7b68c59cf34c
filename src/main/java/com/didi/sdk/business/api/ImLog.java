/*
 * Writes every message at info level under the IMLog tag; getInstance() gives the one shared
 * instance.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/** The IM module's log. */
public final class ImLog {
    private static final ImLog INSTANCE = new ImLog();

    private ImLog() {
    }

    public static ImLog getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.i("IMLog", msg);
    }
}
