package xx;

/**
 * 日志统一输出接口
 */
public interface LogSink {
    /**
     * 输出日志
     * @param str 日志字串
     */
    void log(String str);

    /**
     * 输出INFO日志
     * @param str 日志字串
     */
    void logInfo(String str);

    /**
     * 输出 ERROR 日志
     * @param str 日志字串
     */
    void logError(String str);
}
