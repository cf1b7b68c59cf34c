// Stand-in for the track SDK's host context: what the host app tells the SDK about itself.
package com.didichuxing.tracklib;

public interface ITrackerContext {
    AppSource getAppSource();

    String getToken();

    String getDriverId();

    int getBizType();

    int getDataSourceType();

    Country getCountry();

    GPSCoordinate getGPSCoordinate();

    String getAppKey();

    String getAppSecret();
}
