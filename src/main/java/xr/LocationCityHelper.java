/*
 * A singleton that asks CityLocation for the city id on every call and keeps no copy of its own.
 */
package xr;

import com.didi.sdk.business.api.CityLocation;

/** The city the driver is located in. */
public final class LocationCityHelper {
    private static final LocationCityHelper INSTANCE = new LocationCityHelper();

    private LocationCityHelper() {
    }

    public static LocationCityHelper getInstance() {
        return INSTANCE;
    }

    public String getCityId() {
        // Whatever CityLocation reports is returned unchanged.
        return CityLocation.getInstance().getCityId();
    }
}
