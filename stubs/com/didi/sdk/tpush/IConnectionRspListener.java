// Stand-in for the push SDK's connection listener: told when the connection comes up or goes down.
package com.didi.sdk.tpush;

public interface IConnectionRspListener {
    void onConnectionChanged(boolean connected);
}
