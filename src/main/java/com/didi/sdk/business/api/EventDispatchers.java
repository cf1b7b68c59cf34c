/*
 * Keeps the registered listeners in one set on the singleton. Forwarder is created separately as
 * the dispatch service and walks that set for every event.
 */
package com.didi.sdk.business.api;

import app.dispatch2.DispatchListener;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the listeners registered for app events and hands each dispatched event to all of them.
 */
public final class EventDispatchers implements EventDispatcher {

    private static final EventDispatchers INSTANCE = new EventDispatchers();

    /**
     * A copy-on-write set lets listeners register while Forwarder iterates, without
     * ConcurrentModificationException, and a listener already registered is not added twice.
     */
    final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();

    private EventDispatchers() {
    }

    public static EventDispatchers getInstance() {
        return INSTANCE;
    }

    @Override
    public void register(Listener listener) {
        listeners.add(listener);
    }

    /**
     * The dispatch service's implementation (META-INF/services): forwards to the registered
     * listeners.
     */
    public static final class Forwarder implements DispatchListener {
        @Override
        public void dispatch(String serviceID, String event) {
            // Reads INSTANCE's set rather than any state of its own, so every Forwarder object
            // reaches the same listeners; with none registered, the event is dropped.
            for (Listener listener : INSTANCE.listeners) {
                listener.dispatch(serviceID, event);
            }
        }
    }
}
