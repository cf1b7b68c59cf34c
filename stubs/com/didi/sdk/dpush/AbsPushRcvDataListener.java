// Stand-in for the push SDK's data listener: hears every message the connection receives.
package com.didi.sdk.dpush;

public abstract class AbsPushRcvDataListener {
    public abstract void onReceive(int msgType, byte[] data);
}
