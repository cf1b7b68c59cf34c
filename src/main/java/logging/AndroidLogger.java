/*
 * Formats a message only when arguments come with it and writes it at the matching level; error
 * and fatal take a throwable instead of arguments.
 */
package logging;

import android.util.Log;

/**
 * Logger that writes to android.util.Log under its tag; the message is a format pattern when
 * arguments come with it.
 */
public class AndroidLogger implements Logger {

    private final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    private static String format(String message, Object... args) {
        // With no arguments the message is kept as is, so a stray % cannot throw; ("took %d ms",
        // 12) gives "took 12 ms".
        return args.length == 0 ? message : String.format(message, args);
    }

    @Override
    public void verbose(String message, Object... args) {
        Log.v(tag, format(message, args));
    }

    @Override
    public void debug(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    @Override
    public void info(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    @Override
    public void warn(String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    @Override
    public void error(String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    @Override
    public void fatal(String message, Throwable cause) {
        // Logs through wtf, the platform's level above error.
        Log.wtf(tag, message, cause);
    }
}
