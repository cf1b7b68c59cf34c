/*
 * Supplies the base URL that requests go to by default.
 */
package com.didi.sdk.foundation.net.core.initconfig;

/**
 * The request client's setting: the base URL requests go to unless they name another.
 */
public interface INetRequestConfig {
    String getBaseUrl();
}
