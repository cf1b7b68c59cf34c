// Stand-in for the track SDK's coordinate system: its code.
package com.didichuxing.tracklib;

public class GPSCoordinate {

    private final String code;

    public GPSCoordinate(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
