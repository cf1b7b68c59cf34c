/*
 * init stores the config and starts the analytics SDK, and setAttribute adds a global attribute
 * through the SDK. Call init once, before getConfig is relied on.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

/**
 * Sets analytics up at start and keeps the attributes every event carries.
 */
public final class OmegaManager {

    private static final OmegaManager INSTANCE = new OmegaManager();

    /**
     * Volatile, so getConfig on another thread sees the config once init has stored it; it is null
     * before init.
     */
    private volatile OmegaConfig config;

    private OmegaManager() {
    }

    public static OmegaManager getInstance() {
        return INSTANCE;
    }

    public void init(OmegaConfig config) {
        this.config = config;
        // The config is stored before the SDK starts, so getConfig returns it even if this call
        // throws.
        Omega.init(config.application, config.omegaHost, config.appInfoProvider.getPackageName());
    }

    public OmegaConfig getConfig() {
        return config;
    }

    public void setAttribute(String key, Object value) {
        Omega.putGlobalAttr(key, value);
    }
}
