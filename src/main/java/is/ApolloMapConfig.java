/*
 * Reads map zoom levels, drag snap rates and feature switches from Apollo toggles, falling back to
 * fixed defaults when a toggle is not allowed. Every method fetches its toggle by name on each
 * call and keeps no state of its own, so results can change between calls as the remote
 * configuration changes. Zoom getters choose a param key from their boolean arguments and then
 * read it from the toggle's experiment. The boolean switches either return allow() directly or
 * compare an integer param to 1. DepartureUtils.getCurrentAdsorbRate feeds the stored map drag
 * count into getAdsorbRate.
 */
package is;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class ApolloMapConfig {
    /**
     * Log tag passed to DepartureUtils.debugLog by getAdsorbRate.
     */
    public static final String TAG = "ninetyfiverogsbvh";
    /**
     * Toggle names and param keys below are the exact remote lookup strings, so renaming a value
     * changes which entry is read.
     */
    public static final String homepageBestViewToggle = "map_homepage_bestview_maplevel_android";
    public static final String confirmStartBestViewToggle = "map_confirmstart_bestview_maplevel_android";
    public static final String minMaplevelKey = "min_maplevel";
    public static final String normalMaplevelKey = "normal_maplevel";
    public static final String normalMaplevelWidgetKey = "normal_maplevel_widget";
    public static final String minMaplevelWidgetKey = "min_maplevel_widget";
    public static final String kfHomepageToggleName = "kf_homepage_bestview_maplevel_AB";
    public static final String bugFixResetControlToggle = "map_bug_fix_reset_control";
    public static final String removeFenceKey = "remove_fence_before_request";
    public static final String removeRegoReplaceKey = "remove_rego_replace";
    public static final String disableFixStartbizToggle = "map_disable_fix_startbiz_move_map_to_rgeo";

    public static final String roamFoldStrategyToggle = "roam_mapPickUpTitle_foldStrategy";

    /**
     * Fallbacks used when a toggle is not allowed or its experiment has no value for the key.
     */
    public static final float defaultMinZoom = 14f;
    public static final float defaultHomepageZoom = 17f;
    public static final float defaultConfirmStartZoom = 18f;
    public static final float defaultAdsorbRate = 0.05f;


    public static boolean isDefaultEnabled() {
        return true;
    }

    /**
     * Picks the toggle by page name; any other page, including null (equals on a literal is
     * null-safe), returns 14.
     */
    public static float getBestViewZoom(String pageName, boolean widget) {
        float bestViewZoom = defaultMinZoom;
        if ("homepage".equals(pageName)) {
            IToggle toggle = Apollo.getToggle(homepageBestViewToggle);
            if (toggle.allow()) {
                // Only the homepage honours the widget flag; widget=true reads
                // min_maplevel_widget, otherwise min_maplevel.
                bestViewZoom = toggle.getExperiment().getParam(widget ? minMaplevelWidgetKey : minMaplevelKey, defaultMinZoom);
            }
        } else if ("pickupconfirm".equals(pageName)) {
            IToggle toggle = Apollo.getToggle(confirmStartBestViewToggle);
            if (toggle.allow()) {
                bestViewZoom = toggle.getExperiment().getParam(minMaplevelKey, defaultMinZoom);
            }
        }
        return bestViewZoom;
    }

    public static float getHomepageZoom(boolean widget, boolean fromLastPick) {
        IToggle toggle = Apollo.getToggle(homepageBestViewToggle);
        float homepageZoom = defaultHomepageZoom;
        if (toggle.allow()) {
            // When fromLastPick is true the widget flag is ignored and the non-widget
            // normal_maplevel key is always read.
            if (!fromLastPick) {
                homepageZoom = toggle.getExperiment().getParam(widget ? normalMaplevelWidgetKey : normalMaplevelKey, defaultHomepageZoom);
            } else {
                homepageZoom = toggle.getExperiment().getParam(normalMaplevelKey, defaultHomepageZoom);
            }
        }
        return homepageZoom;
    }

    public static float getConfirmStartZoom() {
        IToggle toggle = Apollo.getToggle(confirmStartBestViewToggle);
        float confirmStartZoom = defaultConfirmStartZoom;
        if (toggle.allow()) {
            // Shares the confirm-start toggle with getBestViewZoom, but reads the normal level
            // with an 18 fallback instead of the minimum level.
            confirmStartZoom = toggle.getExperiment().getParam(normalMaplevelKey, defaultConfirmStartZoom);
        }
        return confirmStartZoom;
    }

    public static float getKfHomepageZoom() {
        IToggle toggle = Apollo.getToggle(kfHomepageToggleName);
        // Fallback is the minimum zoom (14), not the homepage zoom.
        float kfHomepageZoom = defaultMinZoom;
        if (toggle.allow()) {
            kfHomepageZoom = toggle.getExperiment().getParam(minMaplevelKey, defaultMinZoom);
        }
        return kfHomepageZoom;
    }

    /**
     * 是否需要在请求之前移除围栏
     */
    public static boolean isRemoveFenceBeforeRequest() {
        IToggle toggle = Apollo.getToggle(bugFixResetControlToggle);
        // Unlike the zoom getters, allow() is not checked; the param is read straight from the
        // experiment with 0 as its fallback.
        int removeFence = toggle.getExperiment().getParam(removeFenceKey, 0);
        // Only the value 1 enables removal; 0, 2 or a missing param all give false.
        return removeFence == 1;
    }

    public static boolean shouldRemoveRegoReplace() {
        IToggle toggle = Apollo.getToggle(bugFixResetControlToggle);
        int removeRegoReplaceParam = toggle.getExperiment().getParam(removeRegoReplaceKey, 0);

        return removeRegoReplaceParam == 1;
    }

    /**
     * 是否关闭移动地图到逆地址结果的修复
     */
    public static boolean isDisableFixStartbizMoveMap() {
        return Apollo.getToggle(disableFixStartbizToggle)
                .allow();
    }

    /**
     * 是否开启折叠策略
     */
    public static boolean isRoamFoldStrategyEnabled() {
        // Result always equals toggle.allow(); the local flag only starts false and flips when
        // allowed.
        boolean derange = false;
        IToggle toggle = Apollo.getToggle(roamFoldStrategyToggle);
        if (toggle.allow()) {
            derange = true;
        }
        return derange;
    }

    /**
     * Chooses a rate from the drag count: 0 reads max_range, 1 reads middle_range and 3 reads
     * min_range, each with a "0.05" fallback; a negative count or a disallowed toggle gives
     * defaultAdsorbRate (0.05).
     */
    public static float getAdsorbRate(int mapDragTimes) {
        float nearestRate = 0;
        IToggle toggle = Apollo.getToggle("drag_map_5-1-0");
        if (toggle.allow()) {
            if (mapDragTimes == 0) {
                // Params are read as strings and parsed here, so a non-numeric value makes
                // Float.parseFloat throw NumberFormatException.
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("max_range", "0.05"));
            } else if (mapDragTimes == 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", "0.05"));
            } else if (mapDragTimes > 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("min_range", "0.05"));
            } else {
                nearestRate = defaultAdsorbRate;
            }
        } else {
            nearestRate = defaultAdsorbRate;
        }

        // allow() is queried a second time just for the message; debugLog only acts when
        // DepartureUtils.debugEnabled is set.
        DepartureUtils.debugLog(TAG, "getAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapDragTimes);
        return nearestRate;
    }

    /**
     * 距离地址离POI的最近距离的adsorb 功能toggle
     */
    public static boolean isAdsorbAfterPoiEnabled() {
        return Apollo.getToggle("android_enable_distance_adsorb_after_poi").allow();
    }
}
