// Stand-in for the push SDK's connection. There is no push server here: connecting succeeds at
// once, and each message sent is numbered and written to the log (tag "TPush").
package com.didi.sdk.tpush.contrl;

import android.util.Log;

import com.didi.sdk.tpush.IConnectionRspListener;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

public final class TPushManager {

    private static final TPushManager INSTANCE = new TPushManager();
    private final CopyOnWriteArraySet<IConnectionRspListener> listeners = new CopyOnWriteArraySet<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private volatile boolean connected;

    private TPushManager() {
    }

    public static TPushManager getInstance() {
        return INSTANCE;
    }

    public void addConnectionRspListener(IConnectionRspListener listener) {
        listeners.add(listener);
    }

    public void removeConnectionRspListener(IConnectionRspListener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        setConnected(true);
    }

    public void disconnect() {
        setConnected(false);
    }

    private void setConnected(boolean connected) {
        this.connected = connected;
        for (IConnectionRspListener listener : listeners) {
            listener.onConnectionChanged(connected);
        }
    }

    /** Sends the bytes and writes the request id, big-endian, into reqId (8 bytes). */
    public void sendRaw(int msgType, byte[] data, byte[] reqId) {
        long id = nextId.getAndIncrement();
        for (int i = 0; i < 8 && i < reqId.length; i++) {
            reqId[i] = (byte) (id >>> (56 - 8 * i));
        }
        Log.i("TPush", "send type=" + msgType + " id=" + id + " bytes=" + (data == null ? 0 : data.length));
    }
}
