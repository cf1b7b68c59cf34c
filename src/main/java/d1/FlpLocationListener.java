/*
 * Receives fused location output. Implementers must handle onFlpLocation and onStatus, while
 * onLocationChanged and onDLocation default to doing nothing.
 */
package d1;

import android.location.Location;

import com.didi.flp.data_structure.FLPLocation;
import com.didichuxing.bigdata.dp.locsdk.common.DLocation;

public interface FlpLocationListener {
    void onFlpLocation(FLPLocation location);

    void onStatus(int status);

    default void onLocationChanged( Location location) {

    }

    default void onDLocation(DLocation location) {

    }
}
