/*
 * Log callback taking one of three level codes and the message text.
 */
package logging;

public interface LogListener {
    int LEVEL_INFO = 1;
    int LEVEL_ERROR = 2;
    int LEVEL_WARN = 3;

    void onLog(int level, String log);
}
