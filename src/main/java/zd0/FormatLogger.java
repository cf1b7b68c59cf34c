/*
 * Formats with Locale.US so numbers print the same in every device locale, then logs the line at
 * debug level.
 */
package zd0;

import java.util.Locale;

/**
 * Debug lines built from a format, written through LogBackend.
 */
public final class FormatLogger {

    private FormatLogger() {
    }

    public static void logFormat(String tag, String format, Object... args) {
        LogBackend.debug(tag, String.format(Locale.US, format, args));
    }
}
