/*
 * Takes plain messages at five levels, from verbose to error.
 */
package logger;

/**
 * A named logger of the logging SDK, as LoggerFactory hands it out.
 */
public interface Logger2 {

    void verbose(String msg);

    void debug(String msg);

    void info(String msg);

    void warn(String msg);

    void error(String msg);
}
