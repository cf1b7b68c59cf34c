package com.didi.sdk.business.api;

/**
 * The business modules' logger.
 */
public final class Logger {

    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }
}
