/*
 * Supplies the new request client's identity, base URL and on/off switch, the hosts and URLs it
 * serves, and a per-URL check.
 */
package com.didi.sdk.foundation.net.core.initconfig;

import java.util.List;

/**
 * The new request client's settings: which URLs it serves and the identity it sends.
 */
public interface INetNewRequestConfig {
    int getAppId();

    String getUid();

    String getUrl();

    boolean isEnabled();

    List<String> getHostList();

    List<String> getUrlList();

    boolean isUrlSupported(String url);
}
