/*
 * Defines registration for app events; Listener only narrows DispatchListener, so modules register
 * through this type.
 */
package com.didi.sdk.business.api;

import app.dispatch2.DispatchListener;

/**
 * App events and those who listen to them.
 */
public interface EventDispatcher {

    void register(Listener listener);

    /** Hears each dispatched event: the service it is for and the event. */
    interface Listener extends DispatchListener {
    }
}
