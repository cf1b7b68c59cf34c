package logging;

/**
 * @描述 日志类
 */
public interface Logger {
    /**
     * 打印 VERBOSE 级别的日志
     *
     * @param message 具体的日志消息
     * @param args    具体格式化参数
     */
    void verbose(String message, Object... args);

    /**
     * 打印 DEBUG 级别的日志
     *
     * @param message 具体的日志消息
     * @param args    具体格式化参数
     */
    void debug(String message, Object... args);

    /**
     * 打印 INFO 级别的日志
     *
     * @param message 具体的日志消息
     * @param args    具体格式化参数
     */
    void info(String message, Object... args);

    /**
     * 打印 WARN 级别的日志
     *
     * @param message 具体的日志消息
     * @param args    具体格式化参数
     */
    void warn(String message, Object... args);

    /**
     * 打印 ERROR 级别的日志
     *
     * @param message 具体的日志消息
     * @param cause   关联的异常
     */
    void error(String message, Throwable cause);

    /**
     * 打印 FATAL 级别的日志
     *
     * @param message 具体的日志消息
     * @param cause   关联的异常
     */
    void fatal(String message, Throwable cause);
}
