/*
 * Returns the driver's uid straight from SessionStore on every call, keeping no copy of its own.
 */
package com.didi.sdk.business.api;

import session.SessionStore;

/**
 * The signed-in driver's identity.
 */
public final class DriverInfoProvider {

    private static final DriverInfoProvider INSTANCE = new DriverInfoProvider();

    private DriverInfoProvider() {
    }

    public static DriverInfoProvider getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return SessionStore.getUid();
    }
}
