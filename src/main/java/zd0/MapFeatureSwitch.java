/*
 * Reads remote toggles through the Apollo SDK to answer three feature questions; each toggle is
 * looked up on every call, with no caching here.
 */
package zd0;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import s30.ContextHelper;

public class MapFeatureSwitch {
    public static final String mapLogEnableSwitcherKey = "map_log_enable_switcher_2";

    /**
     * Plan 0 matches on pudid alone, plan 1 on the device model alone, plan 2 on both; any other
     * plan, a closed toggle or a missing experiment yields false. Matching is substring
     * containment, so uid param "a1,b2" matches pudid "b2".
     */
    public static boolean isPoiDbNoEncrypt(String pudid) {
        IToggle toggle = Apollo.getToggle("map_poi_database_no_encrypt");
        if (toggle.allow() && toggle.getExperiment() != null) {
            String uids = toggle.getExperiment().getParam("uid", "");
            String modelSet = toggle.getExperiment().getParam("model_type", "");
            // A missing plan param defaults to 0, so the uid check applies.
            int plan = toggle.getExperiment().getParam("plan", 0);
            if (plan == 0) {
                return !TextUtils.isEmpty(pudid) && uids.contains(pudid);
            } else if (plan == 1) {
                String model = ContextHelper.getDeviceModel();
                return !TextUtils.isEmpty(model) && modelSet.contains(model);
            } else if (plan == 2) {
                String model = ContextHelper.getDeviceModel();
                return !TextUtils.isEmpty(pudid) && !TextUtils.isEmpty(model) && uids.contains(pudid) && modelSet.contains(model);
            }
        }
        return false;
    }

    public static boolean isMapLogEnabled() {
        try {
            return Apollo.getToggle(mapLogEnableSwitcherKey).allow();
        } catch (IncompatibleClassChangeError error) {
            // 按未开启处理
            return false;
        }
    }

    public static boolean isPickUpSessionFront() {
        return Apollo.getToggle("pick_up_session_front").allow();
    }
}
