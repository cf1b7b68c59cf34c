/*
 * Reports the newest last-known position across the enabled location providers, asking
 * LocationManager each time without keeping a fix, and passes the city id through to CityApi.
 * Latitude and longitude each run their own lookup, so two calls may read different fixes.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Where the driver is: the last known position and the driver's city.
 */
public final class CityLocation {

    private static final CityLocation INSTANCE = new CityLocation();

    private CityLocation() {
    }

    public static CityLocation getInstance() {
        return INSTANCE;
    }

    /** The newest fix any provider knows, or null without one or without permission. */
    private Location last() {
        Context context = AppContextProvider.getInstance().getAppContext();
        LocationManager lm = context.getSystemService(LocationManager.class);
        Location best = null;
        if (lm == null) {
            return null;
        }
        // getProviders(true) lists only enabled providers, and the newest fix by getTime() wins:
        // gps at 1000 ms and network at 1500 ms gives the network fix.
        for (String provider : lm.getProviders(true)) {
            try {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                // A SecurityException from any provider ends the search with null, even when an
                // earlier provider already gave a fix.
                return null;
            }
        }
        return best;
    }

    public Double getLatitude() {
        Location location = last();
        return location == null ? null : location.getLatitude();
    }

    public Double getLongitude() {
        Location location = last();
        return location == null ? null : location.getLongitude();
    }

    public String getCityId() {
        return CityApi.getInstance().getCityId();
    }
}
