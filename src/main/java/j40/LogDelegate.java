/*
 * Interface through which LogUtil2 forwards messages at five levels, plus tagged track entries.
 */
package j40;

public interface LogDelegate {

    void debug(String msg);

    void error(String msg);

    void info(String msg);

    void warn(String msg);

    void verbose(String msg);

    void track(String tag, String method, String msg);
}
