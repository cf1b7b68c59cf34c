/*
 * Builds attribute maps from a navigation page's state and reports two analytics events through
 * Omega. Both event methods add the POI id from the park-line address and the user's current
 * coordinates from LocationHelper, skipping each piece whose source object is null. trackVioLink
 * also turns pageId into a numeric scene code with getSenceCode. Every event goes out through
 * trackEvent.
 */
package t4;

import android.content.Context;

import com.didi.common.map.model.LatLng;
import com.didichuxing.omega.sdk.Omega;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.parkline.ParkLineParam;

import java.util.HashMap;
import java.util.Map;

import s4.NavPageInfo;
import u4.LocationHelper;

/**
 * Tracking
 */
public class TrackingHelper {

    /**
     * 上报 map_six_five_vio_link_sw 埋点
     */
    public static void trackSixFiveLink(String pageId, String senceId, NavPageInfo navPageInfo) {
        // When navPageInfo is null, the event is still sent, but with an empty map.
        Map<String, Object> params = new HashMap<>();
        if (navPageInfo != null) {
            ParkLineParam parkLineParam = navPageInfo.parkLineParam;
            if (parkLineParam != null) {
                RpcPoiBaseInfo address = parkLineParam.address;
                if (address != null) {
                    params.put("poi_id", address.poi_id);
                }
            }

            Context context = navPageInfo.context;
            if (context != null) {
                LatLng latLngStart = LocationHelper.getLatLng(context);
                if (latLngStart != null) {
                    params.put("user_lat", latLngStart.latitude);
                    params.put("user_lng", latLngStart.longitude);
                }
            }

            // map_kind is "1" in navigation mode and "2" otherwise, stored as strings rather than
            // numbers.
            params.put("map_kind", navPageInfo.isNaviMode ? "1" : "2");
        }

        trackEvent("map_six_five_vio_link_sw", params);

    }

    /**
     * 上报 map_vio_link_sw 埋点
     */
    public static void trackVioLink(String pageId, String senceId, NavPageInfo navPageInfo, String lineType) {
        Map<String, Object> params = new HashMap<>();
        // search_id, line_type and sence are set before the null check, so they are sent even when
        // navPageInfo is null.
        params.put("search_id", senceId);
        params.put("line_type", lineType);
        // getSenceCode throws on a null pageId, so a null pageId stops this event before it is
        // sent.
        params.put("sence", getSenceCode(pageId));
        if (navPageInfo != null) {
            params.put("order_id", navPageInfo.pageName);
            ParkLineParam parkLineParam = navPageInfo.parkLineParam;
            if (parkLineParam != null) {
                RpcPoiBaseInfo address = parkLineParam.address;
                if (address != null) {
                    params.put("poi_id", address.poi_id);
                }
            }

            Context context = navPageInfo.context;
            if (context != null) {
                LatLng latLngStart = LocationHelper.getLatLng(context);
                if (latLngStart != null) {
                    params.put("user_lat", latLngStart.latitude);
                    params.put("user_lng", latLngStart.longitude);
                }
            }

            params.put("order_id", navPageInfo.pageName);
        }

        trackEvent("map_vio_link_sw", params);
    }

    /**
     * Maps a page id to an integer scene code. For example, "wait_rsp_page" gives 2 and any
     * unlisted id gives -1. A null pageId throws NullPointerException, because switching on a
     * String dereferences it.
     */
    public static int getSenceCode(String pageId) {
        switch (pageId) {
            case "main_page":
                return 1;
            case "wait_rsp_page":
                return 2;
            case "passenger_share_track_page":
                return 3;
            case "departure_confirm_page":
                return 4;
        }

        return -1;
    }

    /**
     * Every event in this class reaches Omega only through this method.
     */
    public static void trackEvent(String eventId, Map<String, Object> params) {
        Omega.trackEvent(eventId, params);
    }
}
