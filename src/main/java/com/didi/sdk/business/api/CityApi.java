/*
 * Reads the city id from DriverInfoStore on every call and gives null when none is stored;
 * getInstance() and instance() return the same object.
 */
package com.didi.sdk.business.api;

import fo.DriverInfoStore;

/**
 * The driver's city, from the stored driver info.
 */
public final class CityApi {

    private static final CityApi INSTANCE = new CityApi();

    private CityApi() {
    }

    public static CityApi getInstance() {
        return INSTANCE;
    }

    public static CityApi instance() {
        return INSTANCE;
    }

    public String getCityId() {
        return DriverInfoStore.getInstance(AppContextProvider.getInstance().getAppContext())
                .getString(DriverInfoStore.cityIdKey, null);
    }
}
