/*
 * Static logging switches shared by every caller: debug and logEnabled decide whether anything is
 * written, and logFile can add a file copy. Every level method goes through write, which prints
 * via Log.println and then appends a "tag: message" line to the file. The fields are volatile so
 * that a setter called on one thread is seen by loggers on other threads.
 */
package zd0;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes tagged lines to android.util.Log while logging is enabled (every level in debug builds),
 * and appends them to the log file when one is set.
 */
public final class LogBackend {

    private static volatile boolean debug;
    private static volatile boolean logEnabled;
    private static volatile File logFile;

    private LogBackend() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setLogFile(File file) {
        logFile = file;
    }

    /**
     * trace and verbose both log at VERBOSE priority.
     */
    public static void trace(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    public static void verbose(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void error(String tag, Throwable t, String msg) {
        // A null throwable logs only the message; otherwise the stack trace follows the message on
        // new lines.
        write(Log.ERROR, tag, t == null ? msg : msg + "\n" + Log.getStackTraceString(t));
    }

    private static void write(int priority, String tag, String msg) {
        // Output goes ahead if either switch is on; with both off nothing reaches Log or the file.
        if (!debug && !logEnabled) {
            return;
        }
        Log.println(priority, tag, msg);
        // Read once into a local so the null check and the write use the same file, even if
        // setLogFile runs in between.
        File file = logFile;
        if (file != null) {
            // Locking on the class makes appends from parallel threads go one at a time. The file
            // is reopened in append mode for each line.
            synchronized (LogBackend.class) {
                try (Writer writer = new FileWriter(file, true)) {
                    writer.write(tag + ": " + msg + "\n");
                } catch (IOException e) {
                    // A failed write is only reported through Log.w and is never thrown to the
                    // caller.
                    Log.w("LogBackend", "log file not written", e);
                }
            }
        }
    }
}
