/*
 * Writes each message with its throwable at the level the method names, always under the fixed
 * Business tag. android.util.Log accepts a null throwable and then writes only the message.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business modules' logger, writing to android.util.Log.
 */
public final class Logger {

    private static final String TAG = "Business";
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void d(String msg, Throwable e) {
        Log.d(TAG, msg, e);
    }

    public void i(String msg, Throwable e) {
        Log.i(TAG, msg, e);
    }

    public void w(String msg, Throwable e) {
        Log.w(TAG, msg, e);
    }

    public void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
