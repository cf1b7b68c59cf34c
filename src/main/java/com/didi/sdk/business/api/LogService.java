/*
 * Passes each call to android.util.Log. Calls without a tag use the class's fixed tag, and calls
 * with one use the caller's tag.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The app's log facade: every call is written to android.util.Log. logger(), getLogger() and
 * getInstance() hand out the one instance.
 */
public final class LogService {

    private static final String TAG = "HHDriver";
    private static final LogService INSTANCE = new LogService();

    private LogService() {
    }

    public static LogService getInstance() {
        return INSTANCE;
    }

    public static LogService logger() {
        return INSTANCE;
    }

    public static LogService getLogger() {
        return INSTANCE;
    }

    public void d(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * log, log(tag, msg) and printLog all write at info level; printLog does the same as log(tag,
     * msg).
     */
    public void log(String msg) {
        Log.i(TAG, msg);
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void printLog(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * The only tagged call at error level, and it also writes the throwable's stack trace.
     */
    public void logTagged(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    /**
     * Writes at info level even though it carries a throwable.
     */
    public void info(String msg, Throwable t) {
        Log.i(TAG, msg, t);
    }

    public void error(String msg) {
        Log.e(TAG, msg);
    }
}
