/*
 * Forwards trace messages to LogBackend.debug, so they follow its debug and enabled switches.
 */
package zd0;

/** The trace log: written as debug lines of the log backend. */
public final class TraceLog {
    private TraceLog() {
    }

    public static void log(String tag, String msg) {
        LogBackend.debug(tag, msg);
    }
}
