/*
 * Sends each report first to the error log and then to TrackerApi as a tech_error_report event,
 * whose single attribute, message, holds the text.
 */
package com.didi.sdk.business.api;

import android.util.Log;

import java.util.Collections;

/**
 * Reports errors the app recovers from: to the log and as a tracked event.
 */
public final class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter instance() {
        return INSTANCE;
    }

    public void report(String message) {
        Log.e("ErrorReporter", message);
        // singletonMap gives an immutable map with one entry.
        TrackerApi.getInstance().trackEvent("tech_error_report", Collections.singletonMap("message", message));
    }
}
