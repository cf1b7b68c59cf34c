/*
 * Holds one shared Logger whose logInfo writes info-level lines under the tag Vdr.
 */
package xx;

import android.util.Log;

/** The VDR module's logger. */
public final class LogRegistry {
    private static final Logger LOGGER = new Logger();

    private LogRegistry() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static final class Logger {
        /**
         * There is no level or enable check, so every call reaches Log.i.
         */
        public void logInfo(String msg) {
            Log.i("Vdr", msg);
        }
    }
}
