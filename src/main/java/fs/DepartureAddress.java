/*
 * Wraps one RpcPoi, fixed at construction, as a departure place.
 */
package fs;

import com.sdk.poibase.model.RpcPoi;

/** A departure place offered to the driver. */
public class DepartureAddress {
    private final RpcPoi poi;

    public DepartureAddress(RpcPoi poi) {
        this.poi = poi;
    }

    public RpcPoi getPoi() {
        return poi;
    }
}
