/*
 * Tells the network layer whether IDC routing is on.
 */
package com.didi.sdk.foundation.net.core.initconfig;

/**
 * The IDC routing setting.
 */
public interface INetIDCConfig {
    boolean isEnabled();
}
