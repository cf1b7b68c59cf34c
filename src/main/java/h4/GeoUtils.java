/*
 * Reorders two map points into the longitude-first arguments of is.GeoUtils and returns its
 * result.
 */
package h4;

import com.didi.map.outer.model.LatLng;

/** Distances between map points. */
public final class GeoUtils {
    private GeoUtils() {
    }

    /** Great-circle distance in metres. */
    public static double distanceBetween(LatLng a, LatLng b) {
        return is.GeoUtils.greatCircleDistance(a.longitude, a.latitude, b.longitude, b.latitude);
    }
}
