/*
 * Builds a new mutable map on every call, so a caller may add to it without changing later
 * results.
 */
package com.didi.sdk.business.api;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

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

    /** The device facts that requests carry: system, its version and the phone model. */
    public Map<String, String> getEnvInfo() {
        Map<String, String> env = new HashMap<>();
        env.put("os", "android");
        // Build.VERSION.RELEASE is the user-visible version string, such as "13", not the API
        // level.
        env.put("os_version", Build.VERSION.RELEASE);
        env.put("model", Build.MODEL);
        return env;
    }
}
