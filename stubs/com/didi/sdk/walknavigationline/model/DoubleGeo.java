// Stand-in for the walk-navigation SDK's coordinate.
package com.didi.sdk.walknavigationline.model;

public class DoubleGeo {
    public final double lat;
    public final double lng;

    public DoubleGeo(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
