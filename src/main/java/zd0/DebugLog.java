/*
 * Static logging facade: each level method forwards a tag and message to LogBackend and, when its
 * flag is set, also mirrors the line to the shared LogSink on the main thread. The Quiet variants
 * call their level method with the flag false. Backend debug and enable state are set once when
 * the class loads, and callers assign sink directly. appendToView formats and posts lines only in
 * debug builds with a sink present.
 */
package zd0;

import android.util.Log;

import com.didichuxing.apollo.sdk.Apollo;
import com.sdk.poibase.BuildConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DebugLog {

    /**
     * Shared across threads, so every format call locks on it, since SimpleDateFormat keeps
     * mutable state; the leading # and trailing space set the timestamp apart in sink lines.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat(
        "#HH:mm:ss.SSS ", Locale.getDefault()
    );
    /**
     * Assigned directly by callers; while null, nothing is mirrored.
     */
    public static LogSink sink;
    public static final android.os.Handler mainHandler = new android.os.Handler(
        android.os.Looper.getMainLooper()
    );

    public static void logWarn(String tag, String msg, boolean appendToSink) {
        LogBackend.warn(tag, msg);
        if (appendToSink) {
            logToSink(tag, msg);
        }
    }

    public static void logDebugQuiet(String tag, String msg) {
        logDebug(tag, msg, false);
    }

    public static void logDebug(String tag, String msg, boolean appendToSink) {
        LogBackend.debug(tag, msg);
        if (appendToSink) {
            logToSink(tag, msg);
        }
    }

    public static void logWarnQuiet(String tag, String msg) {
        logWarn(tag, msg, false);
    }

    public static void logVerbose(String tag, String msg, boolean appendToSink) {
        LogBackend.verbose(tag, msg);
        if (appendToSink) {
            logToSink(tag, msg);
        }
    }

    public static LogSink getSink() {
        return sink;
    }

    /**
     * Passes no throwable, so lines mirrored from the non-error levels never carry a stack trace.
     */
    public static void logToSink(String tag, String msg) {
        appendToView(tag, msg, null);
    }

    public static void logErrorQuiet(String tag, String msg, Throwable t) {
        logError(tag, msg, t, false);
    }

    public static void logVerboseQuiet(String tag, String msg) {
        logVerbose(tag, msg, false);
    }

    public static void logInfo(String tag, String msg, boolean appendToSink) {
        LogBackend.info(tag, msg);
        if (appendToSink) {
            logToSink(tag, msg);
        }
    }

    public static void setLogFile(File file) {
        LogBackend.setLogFile(file);
    }

    static {
        // Runs once at class load, so a later change to the toggle does not reach the backend
        // through this block.
        LogBackend.setDebug(BuildConfig.DEBUG);
        LogBackend.setLogEnabled(Apollo.getToggle("poibase_log_enable_switch").allow());
    }

    public static void logTraceQuiet(String tag, String msg) {
        logTrace(tag, msg, false);
    }

    /**
     * Unlike the other levels, hands the throwable to both the backend and the sink.
     */
    public static void logError(String tag, String msg, Throwable t, boolean appendToSink) {
        LogBackend.error(tag, t, msg);
        if (appendToSink) {
            appendToView(tag, msg, t);
        }
    }

    public static void logMapQuiet(String tag, String msg) {
        // The suffix is appended with no separator, e.g. tag "Pin" becomes "Pinmaplog: ".
        logInfo(tag + "maplog: ", msg, false);
    }

    public static void appendToView(final String tag, final String msg, final Throwable t) {
        if (BuildConfig.DEBUG && null != sink) {
            final String time;
            // Taken on the calling thread, so the stamp shows when the log call happened rather
            // than when the main thread runs the post.
            synchronized (timeFormat) {
                time = timeFormat.format(new java.util.Date());
            }
            final String line = "[" + tag + "] " + msg + "\n";
            final String stack = null == t ? "" : "Throwable=" + Log.getStackTraceString(t) + "\n";
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Read again on the main thread because sink may have been cleared between the
                    // post and the run.
                    if (null != getSink()) {
                        getSink().append(time + line + stack);
                    }
                }
            });
        }
    }

    public static void logTrace(String tag, String msg, boolean appendToSink) {
        LogBackend.trace(tag, msg);
        if (appendToSink) {
            logToSink(tag, msg);
        }
    }

    public interface LogSink {

        void append(CharSequence logs);
    }
}
