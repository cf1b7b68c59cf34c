/*
 * Implements Logger by running String.format on the verbose, debug, info and warn messages and
 * discarding the result; error and fatal do nothing, and the tag is only stored.
 */
package defaultlog;

import logging.Logger;

/**
 * Logger that formats its messages but does not output them.
 */
public class DefaultLogger implements Logger {

    public String tag;

    public DefaultLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void verbose(String message, Object... args) {
        // A malformed pattern or mismatched argument still throws IllegalFormatException here,
        // even though nothing is printed.
        String.format(message, args);
    }

    @Override
    public void debug(String message, Object... args) {
        String.format(message, args);
    }

    @Override
    public void info(String message, Object... args) {
        String.format(message, args);
    }

    @Override
    public void warn(String message, Object... args) {
        String.format(message, args);
    }

    @Override
    public void error(String message, Throwable throwable) {
    }

    @Override
    public void fatal(String message, Throwable throwable) {
    }
}
