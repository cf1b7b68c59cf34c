/*
 * Holds one shared instance, reached through getInstance(); nothing else.
 */
package com.didi.sdk.business.api;

/**
 * The app's map service.
 */
public final class MapService {

    private static final MapService INSTANCE = new MapService();

    private MapService() {
    }

    public static MapService getInstance() {
        return INSTANCE;
    }
}
