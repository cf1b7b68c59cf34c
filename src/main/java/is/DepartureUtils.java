/*
 * Static helpers for departure-point handling: comparing POIs, building JSON for the connected
 * Wi-Fi entry, checking location permission and visitor-mode display, choosing when a
 * reverse-geocode update is needed and normalising its trigger name. POI comparisons build on each
 * other: isSameLocation and hasSameDisplayName feed the list scans containsSamePoi,
 * containsLocation and containsNearbyDeparture. shouldUpdateRgeo accepts the six commands that
 * normalizeOp folds into "follow_location" or "drag_map", plus "default" on first load. Other
 * helpers convert views to bitmaps, map the app package to a channel code and bridge the stored
 * drag count into ApolloMapConfig.getAdsorbRate.
 */
package is;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.mappoiselect.DepartureLocationStore;
import com.didichuxing.bigdata.dp.locsdk.DIDILocBusinessHelper;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ds.VirtualPointInfo;

import fs.DepartureAddress;

import ku.CollectionUtil;

import s30.ContextHelper;

import xr.LocationCityHelper;

import zd0.DebugLog;
import zd0.TraceLog;

public class DepartureUtils {
    /**
     * Global switch checked by debugLog; nothing in these files sets it.
     */
    public static boolean debugEnabled;

    /**
     * Serialises one Wi-Fi entry as bssid, ssid, level and time_diff, with the bssid taken from
     * the entry's mac field.
     */
    public static String wifiInfoToJson(LocDataDef.LocWifiInfo wi) {
        JSONObject obj = new JSONObject();

        try {
            obj.put("bssid", wi.mac);
            obj.put("ssid", wi.ssid);
            obj.put("level", wi.level);
            obj.put("time_diff", wi.time_diff);
        } catch (JSONException e) {
        }

        return obj.toString();
    }

    /**
     * Returns true only when both POIs and their base_info are present and both names are
     * non-empty and equal, so two empty names count as different.
     */
    public static boolean hasSameDisplayName(RpcPoi poi1, RpcPoi poi2) {
        if (poi1 != null && poi1.base_info != null && poi2 != null && poi2.base_info != null) {
            if (!TextUtils.isEmpty(poi1.base_info.displayname) && !TextUtils.isEmpty(poi2.base_info.displayname)) {
                return poi1.base_info.displayname.equals(poi2.base_info.displayname);
            }
        }

        return false;
    }


    public static boolean isCurrentCityMatched() {
        return LocationCityHelper.getInstance().getCityId()
                .equals(DepartureLocationStore.getInstance().getCityId());
    }

    // 是否位于同一地点
    public static boolean isSameLocation(RpcPoi poi1, RpcPoi poi2) {
        if (poi1 != null && poi2 != null) {
            // Coordinates are compared with exact double equality, with no tolerance as in
            // GeoUtils.isNearSameLatLng.
            return poi1.base_info.lat == poi2.base_info.lat &&
                    poi1.base_info.lng == poi2.base_info.lng;
        }

        return false;
    }

    /**
     * True only if some entry matches both exact coordinates and display name; an empty or null
     * list, or a null POI, gives false.
     */
    public static boolean containsSamePoi(List<RpcPoi> poiList, RpcPoi newAddPoi) {
        if (!CollectionUtil.isEmpty(poiList) && newAddPoi != null) {
            Iterator iterator = poiList.iterator();

            while (iterator.hasNext()) {
                RpcPoi poi = (RpcPoi) iterator.next();
                if (isSameLocation(poi, newAddPoi) && hasSameDisplayName(poi, newAddPoi)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Like containsSamePoi but ignores the display name, so a renamed POI at the same point still
     * matches.
     */
    public static boolean containsLocation(List<RpcPoi> poiList, RpcPoi newAddPoi) {
        if (!CollectionUtil.isEmpty(poiList) && newAddPoi != null) {
            Iterator iterator = poiList.iterator();

            while (iterator.hasNext()) {
                RpcPoi poi = (RpcPoi) iterator.next();
                if (isSameLocation(poi, newAddPoi)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean containsNearbyDeparture(List<DepartureAddress> poiList, RpcPoi newAddPoi) {
        if (!CollectionUtil.isEmpty(poiList) && newAddPoi != null) {
            Iterator iterator = poiList.iterator();

            while (true) {
                DepartureAddress poi;
                // Null entries are skipped; the loop returns false once the iterator runs out.
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }

                    poi = (DepartureAddress) iterator.next();
                } while (poi == null);

                RpcPoi rpcPoi = poi.getPoi();
                // Matching uses exact coordinates through isSameLocation, not a distance
                // threshold.
                if (isSameLocation(rpcPoi, newAddPoi)) {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    public static String connectedWifiJson() {
        List<LocDataDef.LocWifiInfo> wifiInfos = DIDILocBusinessHelper.getInstance().getWifiInfoList();

        // Returns JSON for the first entry marked connected; if none is connected the result is an
        // empty string.
        for (LocDataDef.LocWifiInfo wi : wifiInfos) {
            if (wi != null && wi.connect) {
                return wifiInfoToJson(wi);
            }
        }

        return "";
    }

    public static boolean hasCoarseLocationPermission(@NonNull Context context) {
        int result = ContextCompat.checkSelfPermission(context.getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Checks the application context, so the result matches the app-wide grant for coarse
        // location.
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isDisplayAllowedInVisitorMode(@NonNull Context context, boolean isVisitorMode,
                                                        boolean hasDepartureMarker) {
        TraceLog.log("departure", "isAllowDisplayInVisitorMode isVisitMode = " + isVisitorMode +
                " ，isHasLocationPermission=" + hasCoarseLocationPermission(context)
                + "， isHasAddDepartureMarker= )" + hasDepartureMarker);

        // 访客模式且尚未添加出发点标记时才展示
        return isVisitorMode && !hasDepartureMarker;
    }

    public static float getDisplayDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static void debugLog(String tag, String msg) {
        if (debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("---zrz2019---").append(msg);
        }
    }

    public static float getCurrentAdsorbRate() {
        // Passes the stored drag count on, so 0 drags read max_range and two or more read
        // min_range.
        return ApolloMapConfig.getAdsorbRate(DepartureLocationStore.getInstance().getMapDragTimes());
    }

    public static LatLng toLatLng(VirtualPointInfo virtualPointInfo) {
        // Null input yields null; altitude is carried over along with latitude and longitude.
        return virtualPointInfo == null ? null : (new LatLng(virtualPointInfo.latitude, virtualPointInfo.longitude, virtualPointInfo.altitude));
    }

    public static boolean shouldUpdateRgeo(String mapChangeCmd, RpcPoi startPoi, RpcPoi resultRpcPoi) {
        DebugLog.logDebugQuiet("departurestore", "updateRgeoPoi op:" + mapChangeCmd);

        // "default" triggers an update only on first load, when neither a start POI nor a previous
        // result exists; TextUtils.equals makes a null command simply not match.
        if (startPoi == null && resultRpcPoi == null && TextUtils.equals(mapChangeCmd, "default")) {
            // 初始化逆地址请求
            return true;
        } else if (TextUtils.equals(mapChangeCmd, "follow_location") ||
                TextUtils.equals(mapChangeCmd, "back_to_loc") ||
                TextUtils.equals(mapChangeCmd, "drag_map") ||
                TextUtils.equals(mapChangeCmd, "change_city") ||
                TextUtils.equals(mapChangeCmd, "bubble_to_firstpage") ||
                TextUtils.equals(mapChangeCmd, "tab_to_firstpage")) {
            // 拖拽地图的逆地址请求更新
            return true;
        }

        return false;
    }

    /**
     * 将不同的场景值归一为同一个场景值
     *
     * @param rgeoTriggerSource 无法归一时返回的场景值
     * @param mapChangeCmd 场景值
     * @return 正常化之后的场景值
     */
    public static String normalizeOp(String rgeoTriggerSource, String mapChangeCmd) {
        // A switch on a String throws NullPointerException for a null mapChangeCmd. Example:
        // "back_to_loc" gives "follow_location", "sug_poi" gives "rec_poi", and "default" falls
        // through to rgeoTriggerSource.
        switch (mapChangeCmd) {
            case "back_to_loc":
            case "follow_location":
                return "follow_location";
            case "drag_map":
            case "change_city":
            case "bubble_to_firstpage":
            case "tab_to_firstpage":
                return "drag_map";
            case "rec_poi":
            case "sug_poi":
                return "rec_poi";
            default:
                return rgeoTriggerSource;
        }
    }

    public static Bitmap viewToBitmap(View view) {
        if (view == null) {
            return null;
        }

        // 测量使得view指定大小
        view.setDrawingCacheEnabled(true);
        // Replaces any existing layout params with wrap_content so the view measures to its
        // natural size.
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // UNSPECIFIED with size 0 imposes no bound, letting the view report whatever size it
        // wants.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measuredWidth, measuredHeight);
        // Lays the view out at the origin with its measured size so the drawing cache has content
        // to capture.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * 根据应用包名返回端类型
     */
    public static String getChannelType(Context context) {
        // A null context yields an empty string instead of a channel code.
        if ( context == null ){
            return "";
        }

        String pkgName = ContextHelper.getPackageName(context.getApplicationContext());

        // Two specific package names map to "2" and "3"; every other package maps to "1".
        switch (pkgName) {
            case "com.sdu.didi.gsui":
                pkgName = "2";
                break;
            case "com.didi.es.psngr":
                pkgName = "3";
                break;
            default:
                pkgName = "1";
                break;
        }

        return pkgName;
    }

}
