/*
 * Names the three ways a request sends its params; buildRequest in the request client switches on
 * these.
 */
package com.didi.sdk.foundation.net.core;

/**
 * How a request sends its params: in the query (GET), as a form (POST) or as JSON (POST_JSON).
 */
public enum NetRequestType {
    GET,
    POST,
    POST_JSON;

    public static NetRequestType getDefault() {
        return GET;
    }
}
