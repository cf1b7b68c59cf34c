package com.didi.sdk.foundation.net.biz;

/**
 * The network layer's key-value storage.
 */
public final class NetKVStorage {
}
