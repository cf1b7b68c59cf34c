/*
 * A singleton whose info writes straight to Android's log at info level under the caller's tag.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business modules' tagged log.
 */
public final class BizLog {

    private static final BizLog INSTANCE = new BizLog();

    private BizLog() {
    }

    public static BizLog getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
