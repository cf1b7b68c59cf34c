/*
 * A singleton accessor with no other members.
 */
package com.didi.sdk.business.api;

/**
 * The app's context service.
 */
public final class AppContext {

    private static final AppContext INSTANCE = new AppContext();

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }
}
