/*
 * Hands out one shared logger that writes warnings under a fixed Location tag.
 */
package logutil;

import android.util.Log;

/** Gives the location module's logger. */
public final class LogFactory {
    private static final Logger LOGGER = new Logger();

    private LogFactory() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static final class Logger {
        public void warn(String msg) {
            Log.w("Location", msg);
        }
    }
}
