/*
 * Holds one shared instance, reached through getInstance(); nothing else.
 */
package com.didi.sdk.business.api;

/**
 * The app's permission service.
 */
public final class Permission {

    private static final Permission INSTANCE = new Permission();

    private Permission() {
    }

    public static Permission getInstance() {
        return INSTANCE;
    }
}
