/*
 * Holds one shared instance, reached through getInstance(); the class has no other members.
 */
package com.didi.sdk.business.api;

/**
 * The passport module's request environment.
 */
public final class RequestEnvService {

    private static final RequestEnvService INSTANCE = new RequestEnvService();

    private RequestEnvService() {
    }

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }
}
