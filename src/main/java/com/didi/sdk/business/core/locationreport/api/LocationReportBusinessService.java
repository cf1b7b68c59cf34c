/*
 * Keeps one shared LocationReportBusinessService, built when the class loads and returned by
 * getInstance; the private constructor blocks outside construction.
 */
package com.didi.sdk.business.core.locationreport.api;

/**
 * The location-report business service.
 */
public final class LocationReportBusinessService {

    private static final LocationReportBusinessService INSTANCE = new LocationReportBusinessService();

    private LocationReportBusinessService() {
    }

    public static LocationReportBusinessService getInstance() {
        return INSTANCE;
    }
}
