/*
 * onReceiveError does nothing by default, so an implementation that overrides only
 * onReceiveResponse silently drops failures.
 */
package com.didi.sdk.foundation.net;

/**
 * Hears how a request ended: the parsed response, or an error (a failed call, or a response whose
 * errno is not 0). The id is the request's callback tag, or its URL without one.
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String id, T response);

    default void onReceiveError(String id, BaseNetResponse response) {
    }
}
