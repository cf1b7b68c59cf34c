// Stand-in for the push SDK's receiver: hands each message the connection delivers to every
// registered listener.
package com.didi.sdk.dpush;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PushRecvDataManager {

    private static final PushRecvDataManager INSTANCE = new PushRecvDataManager();
    private final CopyOnWriteArraySet<AbsPushRcvDataListener> listeners = new CopyOnWriteArraySet<>();

    private PushRecvDataManager() {
    }

    public static PushRecvDataManager getInstance() {
        return INSTANCE;
    }

    public void register(AbsPushRcvDataListener listener) {
        listeners.add(listener);
    }

    public void unregister(AbsPushRcvDataListener listener) {
        listeners.remove(listener);
    }

    /** A message arrived on the connection. */
    public void deliver(int msgType, byte[] data) {
        for (AbsPushRcvDataListener listener : listeners) {
            listener.onReceive(msgType, data);
        }
    }
}
