/*
 * Collects first-occurrence startup and map timing values into one shared map and sends them as a
 * single Omega event named map_element_show_time. getInstance lazily creates a shared instance.
 * Each setter writes its keys only while its guard key is absent, so later calls are ignored until
 * reset clears the map. setAnnotationUpdate triggers the report, which fills absent time keys with
 * -1 and sends at most once per reset, so values set afterwards are not sent unless reset runs
 * first. All instance methods are synchronized on the instance.
 */
package zd0;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapTimeTracker {

    /**
     * Created on first getInstance; the constructor is public too, so separate instances can also
     * be made.
     */
    public static MapTimeTracker instance;
    /**
     * Holds Long millis, Integer codes, Double coordinates or String launch types; absence, not
     * zero, marks an unset entry.
     */
    public Map<String, Object> trackData;
    /**
     * Set once the event is sent; only reset clears it.
     */
    public boolean reportedFlag = false;

    public static synchronized MapTimeTracker getInstance() {
        if (instance == null) {
            instance = new MapTimeTracker();
        }
        return instance;
    }

    public MapTimeTracker() {
        trackData = new HashMap<>();
    }

    public static final String splashStartTimeKey = "splash_start_time";
    public static final String locationPoiRequestTimeKey = "locationpoi_request_time";
    public static final String locationPoiResponseCodeKey = "locationpoi_response_code";
    public static final String locationPoiResponseTimeKey = "locationpoi_response_time";
    public static final String appLaunchTypeKey = "app_launch_type";
    public static final String appLaunchTimeKey = "app_launch_time";
    public static final String mainActivityCreateTimeKey = "mainactivity_create_time";
    public static final String mapFragmentCreateTimeKey = "mapfragment_create_time";
    public static final String mapViewAdjustEndTimeKey = "mapview_adjust_end_time";
    public static final String mapVendorKey = "map_vendor";
    public static final String pinRequestLngKey = "pin_request_lng";
    public static final String pinRequestLatKey = "pin_request_lat";
    public static final String pinRequestTimeKey = "pin_request_time";

    public static final String pinResponseLngKey = "pin_response_lng";
    public static final String pinResponseLatKey = "pin_response_lat";
    public static final String pinResponseStateKey = "pin_response_state";
    public static final String pinResponseTimeKey = "pin_response_time";
    public static final String mapViewAdjustCountKey = "mapview_adjust_count";
    //地图创建时间
    public static final String mapCreateTimeKey = "map_create_time";
    public static final String mapInitializeTimeKey = "map_initialize_time";
    public static final String locFirstShowLngKey = "loc_first_show_lng";
    public static final String locFirstShowLatKey = "loc_first_show_lat";
    public static final String locFirstShowTimeKey = "loc_first_show_time";
    //产品线ID
    public static final String productIdKey = "productid";

    public static final String pinResultLng1Key = "pin_result_lng1";
    public static final String pinResultLat1Key = "pin_result_lat1";
    public static final String pinResultLng2Key = "pin_result_lng2";
    public static final String pinResultLat2Key = "pin_result_lat2";
    public static final String pinResultLng3Key = "pin_result_lng3";
    public static final String pinResultLat3Key = "pin_result_lat3";
    public static final String addProductIdTimeKey = "add_productid_time";
    public static final String mapShowTimeKey = "map_show_time";
    public static final String locStartTimeKey = "loc_start_time";
    public static final String locFirstCallbackTimeKey = "loc_first_callback_time";
    public static final String locFirstErrCodeKey = "loc_first_err_code";
    public static final String locFirstErrTimeKey = "loc_first_err_time";
    public static final String annotationUpdateLngKey = "annotation_update_lng";
    public static final String annotationUpdateLatKey = "annotation_update_lat";
    public static final String annotationUpdateTimeKey = "annotation_update_time";
    public static final String internalMapInitializedTimeKey = "internal_map_initialized_time";

    public static final String bubbleEtaShowTimeKey = "bubble_eta_show_time";
    public static final String bubbleEtaShowContentKey = "bubble_eta_show_content";
    public static final String bubbleShowTimeKey = "bubble_show_time";
    public static final String mainActivityOnStartTimeKey = "mainactivity_onstart_time";
    // 启动类型
    public static final String hotKey = "hot";
    public static final String coldKey = "cold";

    /**
     * Logs every call through FormatLogger but stores only the first timestamp for a key, so a
     * repeated key keeps its earliest time.
     */
    public synchronized void trackTime(String key) {
        long currentTime = System.currentTimeMillis();
        FormatLogger.logFormat("Track", "%s=%s", key, currentTime);
        if (!trackData.containsKey(key)) {
            trackData.put(key, currentTime);
        }
    }

    //定位结果信息的统计，这里只记录第一次的结果
    public synchronized void setLocationPoiResponse(int code) {
        // The code key guards both entries, so only the first response's code and time are kept.
        if (trackData.get(locationPoiResponseCodeKey) == null) {
            trackData.put(locationPoiResponseCodeKey, code);
            trackData.put(locationPoiResponseTimeKey, System.currentTimeMillis());
        }
    }

    //上报地图元素的显示时间，未记录的元素时间都刷成-1，只上报一次
    public synchronized void trackMapElementShow() {

        // Absent entries get -1 so the event always carries these ten time keys; a key already
        // set, even by an earlier call of this method, is left alone. The -1 is an Integer, unlike
        // the Long millis stored elsewhere.
        if (trackData.get(mapCreateTimeKey) == null) {
            trackData.put(mapCreateTimeKey, -1);
        }
        if (trackData.get(mapInitializeTimeKey) == null) {
            trackData.put(mapInitializeTimeKey, -1);
        }
        if (trackData.get(locFirstShowTimeKey) == null) {
            trackData.put(locFirstShowTimeKey, -1);
        }
        if (trackData.get(mapShowTimeKey) == null) {
            trackData.put(mapShowTimeKey, -1);
        }
        if (trackData.get(pinRequestTimeKey) == null) {
            trackData.put(pinRequestTimeKey, -1);
        }
        if (trackData.get(pinResponseTimeKey) == null) {
            trackData.put(pinResponseTimeKey, -1);
        }
        if (trackData.get(annotationUpdateTimeKey) == null) {
            trackData.put(annotationUpdateTimeKey, -1);
        }
        if (trackData.get(addProductIdTimeKey) == null) {
            trackData.put(addProductIdTimeKey, -1);
        }
        if (trackData.get(locFirstErrTimeKey) == null) {
            trackData.put(locFirstErrTimeKey, -1);
        }
        if (trackData.get(internalMapInitializedTimeKey) == null) {
            trackData.put(internalMapInitializedTimeKey, -1);
        }
        // Sends the whole map, including keys written by the other setters and trackTime, then
        // blocks further sends until reset; the -1 fill above still runs on every call.
        if (!reportedFlag) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(trackData);
            event.putNetType();
            Omega.trackEvent(event);
            reportedFlag = true;
        }
    }

    //预拉的时间统计，这里只记录第一次的
    public synchronized void setPinRequest(double lng, double lat, long time) {
        // The longitude key guards all three entries, so a second pin request keeps the first
        // coordinates and time; the time comes from the caller, not the clock.
        if (trackData.get(pinRequestLngKey) == null) {
            trackData.put(pinRequestLngKey, lng);
            trackData.put(pinRequestLatKey, lat);
            trackData.put(pinRequestTimeKey, time);
        }
    }

    //地图创建时间
    public synchronized void setMapCreateTime() {
        if (trackData.get(mapCreateTimeKey) == null) {
            trackData.put(mapCreateTimeKey, System.currentTimeMillis());
        }
    }

    //只记录第一次更新，然后上报地图元素的显示时间
    public synchronized void setAnnotationUpdate(double lng, double lat, long time) {
        if (trackData.get(annotationUpdateLngKey) == null) {
            trackData.put(annotationUpdateLngKey, lng);
            trackData.put(annotationUpdateLatKey, lat);
            trackData.put(annotationUpdateTimeKey, time);
        }
        // Called on every update, not just the first, so the first annotation update sends the
        // report and later ones only re-run the -1 fill.
        trackMapElementShow();
    }

    public synchronized void setMapShowTime() {
        if (trackData.get(mapShowTimeKey) == null) {
            trackData.put(mapShowTimeKey, System.currentTimeMillis());
        }
    }


    public synchronized void checkData() {
        if (trackData == null) {
            return;
        }
    }

    public synchronized void setProductId(int productId) {
        // productIdKey guards both entries, so addProductIdTimeKey records when the first product
        // id arrived.
        if (trackData.get(productIdKey) == null) {
            trackData.put(productIdKey, productId);
            trackData.put(addProductIdTimeKey, System.currentTimeMillis());
        }
    }


    //初次定位的时间统计，这里只记录第一次的
    public synchronized void setLocFirstShow(double lng, double lat) {
        if (trackData.get(locFirstShowLngKey) == null) {
            trackData.put(locFirstShowLngKey, lng);
            trackData.put(locFirstShowLatKey, lat);
            trackData.put(locFirstShowTimeKey, System.currentTimeMillis());
        }
    }

    public synchronized void setAppLaunchType(String type) {
        if (trackData.get(appLaunchTypeKey) == null) {
            trackData.put(appLaunchTypeKey, type);
            trackData.put(appLaunchTimeKey, System.currentTimeMillis());
        }
    }

    /**
     * Only the first error code and its time are kept; if no error occurs before the report,
     * locFirstErrTimeKey is sent as -1.
     */
    public synchronized void setLocFirstErr(int code) {
        if (trackData.get(locFirstErrCodeKey) == null) {
            trackData.put(locFirstErrCodeKey, code);
            trackData.put(locFirstErrTimeKey, System.currentTimeMillis());
        }
    }

    public synchronized void setMapInitializeTime() {
        if (trackData.get(mapInitializeTimeKey) == null) {
            trackData.put(mapInitializeTimeKey, System.currentTimeMillis());
        }
    }

    public synchronized void setPinResult1(double lng, double lat) {
        // The latitude key guards here, while setPinRequest guards on longitude; both coordinates
        // are written together, so either serves as the guard.
        if (trackData.get(pinResultLat1Key) == null) {
            trackData.put(pinResultLat1Key, lat);
            trackData.put(pinResultLng1Key, lng);
        }
    }

    /**
     * Clears every key and re-arms the single report, so the next setAnnotationUpdate sends a
     * fresh event; a new measurement cycle needs this call before its first setter.
     */
    public synchronized void reset() {
        trackData.clear();
        reportedFlag = false;
    }

    /**
     * pinResponseLngKey guards all four entries, so the coordinates, state and time of later
     * responses are dropped.
     */
    public synchronized void setPinResponse(double lng, double lat, int state, long time) {
        if (trackData.get(pinResponseLngKey) == null) {
            trackData.put(pinResponseLngKey, lng);
            trackData.put(pinResponseLatKey, lat);
            trackData.put(pinResponseStateKey, state);
            trackData.put(pinResponseTimeKey, time);
        }
    }

    /**
     * Stores the int as given; the first vendor value wins.
     */
    public synchronized void setMapVendor(int mapTypeValue) {
        if (trackData.get(mapVendorKey) == null) {
            trackData.put(mapVendorKey, mapTypeValue);
        }
    }

    public synchronized void setPinResult2(double lng, double lat) {
        if (trackData.get(pinResultLat2Key) == null) {
            trackData.put(pinResultLat2Key, lat);
            trackData.put(pinResultLng2Key, lng);
        }
    }

    public synchronized void setPinResult3(double lng, double lat) {
        if (trackData.get(pinResultLat3Key) == null) {
            trackData.put(pinResultLat3Key, lat);
            trackData.put(pinResultLng3Key, lng);
        }
    }
}
