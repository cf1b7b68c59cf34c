// Stand-in for the track SDK's extra data: one value the host adds.
package com.didichuxing.tracklib;

public class TrackerExtraData {

    private final String value;

    public TrackerExtraData(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
