/*
 * Holds one shared instance, reached through getInstance(); the class has no other members.
 */
package com.didi.sdk.business.api;

/**
 * The passport module's logger service.
 */
public final class LoggerService {

    private static final LoggerService INSTANCE = new LoggerService();

    private LoggerService() {
    }

    public static LoggerService getInstance() {
        return INSTANCE;
    }
}
