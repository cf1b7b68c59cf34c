/*
 * Holds one shared instance, reached through getInstance(); the class has no other members.
 */
package com.didi.sdk.business.api;

/**
 * The driver's location service.
 */
public final class LocationService {

    private static final LocationService INSTANCE = new LocationService();

    private LocationService() {
    }

    public static LocationService getInstance() {
        return INSTANCE;
    }
}
