package com.didi.sdk.business.api;

/**
 * App events and those who listen to them.
 */
public interface EventDispatcher {

    void register(Listener listener);

    interface Listener {
    }
}
