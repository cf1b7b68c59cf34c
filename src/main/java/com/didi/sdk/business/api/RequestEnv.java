package com.didi.sdk.business.api;

/**
 * The environment that requests are sent in.
 */
public final class RequestEnv {

    private static final RequestEnv INSTANCE = new RequestEnv();

    private RequestEnv() {
    }

    public static RequestEnv getInstance() {
        return INSTANCE;
    }
}
