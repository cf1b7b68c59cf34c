/*
 * Maps each push channel to the type number that the listeners here compare each incoming msgType
 * against.
 */
package com.didi.sdk.foundation.protobuf;

/**
 * The push channels the app listens on, by their type number on the connection.
 */
public enum MsgType {
    DMC(258),
    COMMON(260),
    HH_COMMON(280),
    HH_DMC(283),
    MARKETING(312);

    public final int value;

    MsgType(int value) {
        this.value = value;
    }
}
