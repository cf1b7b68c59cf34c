package com.didi.sdk.business.api;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the listeners registered for app events.
 */
public final class EventDispatchers implements EventDispatcher {

    private static final EventDispatchers INSTANCE = new EventDispatchers();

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
}
