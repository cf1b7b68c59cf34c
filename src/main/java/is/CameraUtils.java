/*
 * Helpers that move the map camera to a coordinate and, after a marker animation, run a
 * departure's pending action if the map is still centred on it. showMarkerThenRecenter posts work
 * to the UI thread, waits for the marker animation to finish and compares positions with
 * GeoUtils.isNearSameLatLng. moveCamera chooses between an instant move and a 100 ms animation,
 * with or without a fixed zoom of 18.
 */
package is;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;
import com.didi.sdk.util.UiThreadHandler;

import fs.DepartureAddress;

import uq.MapLogFactory;

public class CameraUtils {
    public static final String TAG = "ninetyfiveodpok";

    // 延迟播放标记动画，结束后若地图中心仍在该出发点，则执行其待处理动作
    public static void showMarkerThenRecenter(final Map map, final HpDepartureMarker marker,
                                              final DepartureAddress selectedDeparture, long delayTime) {
        // Runs on the UI thread after delayTime milliseconds; a null marker makes the posted task
        // do nothing.
        UiThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (marker != null) {
                    marker.playAnimation(new DepartureMarkerView.OnAnimationFinishListener() {
                        @Override
                        public void onFinish() {
                            // Assumes the departure has a poi with base_info; coordinates are
                            // compared only after the animation finishes, so a user drag during it
                            // prevents the action.
                            LatLng poiLatLng = new LatLng(selectedDeparture.getPoi().base_info.lat,
                                    selectedDeparture.getPoi().base_info.lng);
                            LatLng mapCenterLatLng = map.getCameraPosition().target;
                            if (mapCenterLatLng == null) {
                                return;
                            }

                            // Near-equality means within 1e-5 degrees in both latitude and
                            // longitude, so small camera rounding still counts as centred.
                            if (GeoUtils.isNearSameLatLng(poiLatLng, mapCenterLatLng)) {
                                if (selectedDeparture.hasPendingAction()) {
                                    selectedDeparture.runPendingAction();
                                }
                            }

                        }
                    });
                }
            }
        }, delayTime);
    }

    public static void moveCamera(Map map, LatLng latLng, boolean animated, boolean bestView) {
        // A null map or target makes the call a no-op.
        if (latLng == null || map == null) {
            return;
        }
        map.getProjection();
        if (!animated) {
            if (bestView) {
                // bestView uses a hard-coded zoom of 18 rather than a value from ApolloMapConfig.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        } else {
            MapLogFactory.getLogger(TAG).info("animateCamera " + latLng);
            LatLng beforeLatLng = map.getCameraPosition().target;
            MapLogFactory.getLogger(TAG).info("map center before moveCamera:" + beforeLatLng);

            if (bestView) {
                // Animation runs for 100 ms with no completion callback.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f),
                        100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
            }

            // Read right after the animation is started, so this logs the centre at that moment,
            // not necessarily the final target.
            LatLng afterLatLng = map.getCameraPosition().target;
            MapLogFactory.getLogger(TAG).info("map center after moveCamera:" + afterLatLng);

        }
    }

    /**
     * 具有动画效果地移动到指定的坐标
     */
    public static void moveCameraAnimated(Map map, LatLng latLng) {
        // Animated and keeps the current zoom because bestView is false.
        moveCamera(map, latLng, true, false);
    }

}
