package u4;

import android.content.Context;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.business.api.CityLocation;

/** The driver's position in map coordinates. */
public final class LocationHelper {

    private LocationHelper() {
    }

    /** The last known position, or null without one. */
    public static LatLng getLatLng(Context context) {
        Double latitude = CityLocation.getInstance().getLatitude();
        Double longitude = CityLocation.getInstance().getLongitude();
        return latitude == null || longitude == null ? null : new LatLng(latitude, longitude);
    }
}
