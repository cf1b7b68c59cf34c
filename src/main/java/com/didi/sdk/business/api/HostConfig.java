/*
 * Reads each host from a string resource through the app context on every call, so the values
 * follow the resource configuration and nothing is cached.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.peltelin.driver.R;

/**
 * The hosts the app talks to, from its resources.
 */
public final class HostConfig {

    private static final HostConfig INSTANCE = new HostConfig();

    private HostConfig() {
    }

    public static HostConfig getInstance() {
        return INSTANCE;
    }

    private String host(int id) {
        Context context = AppContextProvider.getInstance().getAppContext();
        // getString throws Resources.NotFoundException for a missing id, so all three resources
        // must exist.
        return context.getString(id);
    }

    public String getPayHost() {
        return host(R.string.pay_host);
    }

    public String getMasHost() {
        return host(R.string.mas_host);
    }

    public String getOmegaHost() {
        return host(R.string.omega_host);
    }
}
