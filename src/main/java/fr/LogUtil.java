/*
 * Gates logging on a flag that comes from the logging library. When the flag is true, logError
 * throws a RuntimeException carrying the message and cause. The other level methods only query the
 * flag and produce no output.
 */
package fr;

import androidx.annotation.RestrictTo;

/**
 * App logging relative functions.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LogUtil {
    public static final String loggingTag = "logging";

    public static void logError(String message, Throwable tr) {
        if (isLoggable()) {
            throw new RuntimeException(message, tr);
        }
    }

    public static void logInfo(String message) {
        isLoggable();
    }

    public static void logDebug(String message) {
        isLoggable();
    }

    public static void logVerbose(String message) {
        isLoggable();
    }

    public static void logWarning(String message, Throwable tr) {
        isLoggable();
    }

    public static boolean isLoggable() {
        return com.didi.sdk.logging.ninetyfivelrpxdsteu_2.ninetyfiverogsbvh().ninetyfiveiuzaqmqa();
    }
}
