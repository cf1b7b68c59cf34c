/*
 * Decides whether the voice-assistant guide bubble may appear during navigation, reports its shows
 * and clicks, and tells VoiceManager which page is active. A process-wide singleton shares two
 * fields: currentGuide, set by setMainPageGuide, and naviInfo, set by setNaviInfo; clearState and
 * clearNaviState drop both. shouldShowNavGuideBubble reads the per-user show time that
 * setSelfNavLastShowTime writes, so its once-a-day limit holds only after a show time has been
 * stored. Each method that needs the user id reads it from AccountManager and returns early with a
 * log line when it is empty.
 */
package z7;

import android.content.Context;
import android.text.TextUtils;

import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.assistant.business.NavGuideBubbleTracker;
import com.didi.map.sdk.assistant.business.VoiceManager;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import voiceutil.VoiceDateUtil;
import voiceutil.VoiceLog;
import voiceutil.VoicePrefs;

import account.AccountManager;

public class NaviGuideManager {

    public static final String PREFIX = "voas_";
    public static final String TAG = PREFIX + "VAManager";
    public AssistantCallback currentGuide;
    /**
     * Created lazily by getInstance and reused for the life of the process.
     */
    public static NaviGuideManager instance;
    public NaviInfo naviInfo;

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static NaviGuideManager getInstance() {
        if (instance == null) {
            synchronized (NaviGuideManager.class) {
                if (instance == null) {
                    instance = new NaviGuideManager();
                }
            }
        }
        return instance;
    }


    /**
     * Storing a non-null guide also makes shouldShowNavGuideBubble return false until clearState
     * runs.
     */
    public void setMainPageGuide(AssistantCallback guide) {
        currentGuide = guide;
        VoiceManager.getInstance().setPageId("main_page");
    }

    public AssistantCallback getCurrentGuide() {
        return currentGuide;
    }


    /**
     * 在导航中展示引导气泡
     *
     * @param latLng 定位点
     * @param text   文案
     */
    public void showGuideBubbleInNav(LatLng latLng, String text) {
        // The user check runs before the location check, so a missing user is logged while a null
        // latLng returns silently.
        String uid = AccountManager.getInstance().getUserId();
        if (TextUtils.isEmpty(uid)) {
            VoiceLog.logError(TAG, "VAGuideBubbleInNavShow failed for mUserId is null");
            return;
        }
        if (null == latLng) {
            return;
        }
        NavGuideBubbleTracker.trackShow(latLng.latitude, latLng.longitude, uid, text);
    }

    // 设置最近一次显示时间
    public void setSelfNavLastShowTime(Context context, long showTime) {

        String uid = AccountManager.getInstance().getUserId();
        if (context == null) {
            VoiceLog.logError(TAG, "setSelfNavLastShowVoiceGuideTime failed for context is null");
            return;
        }

        // Context is checked before the user id even though the id is fetched first, so a null
        // context takes precedence in the log.
        if (TextUtils.isEmpty(uid)) {
            VoiceLog.logError(TAG, "setSelfNavLastShowVoiceGuideTime failed for mUserId is null");
            return;
        }

        // Stored per user; shouldShowNavGuideBubble later refuses to show the bubble when this
        // time is positive and falls on today.
        VoicePrefs.getInstance(context).setSelfNavLastShowTime(uid, showTime);
    }

    public void onGuideBubbleInNavClicked(LatLng latLng, String text) {
        String uid = AccountManager.getInstance().getUserId();
        if (TextUtils.isEmpty(uid)) {
            VoiceLog.logError(TAG, "VAGuideBubbleInNavClicked failed for mUserId is null");
            return;
        }
        if (null == latLng) {
            return;
        }
        NavGuideBubbleTracker.trackClick(latLng.latitude, latLng.longitude, uid, text);
    }

    public void setGuideBubbleInNavClicked(Context context, boolean clicked) {
        String uid = AccountManager.getInstance().getUserId();
        if (TextUtils.isEmpty(uid)) {
            VoiceLog.logError(TAG, "VAGuideBubbleInNavClicked failed for mUserId is null");
            return;
        }
        // Keyed by user id, so a different logged-in user keeps a separate clicked flag.
        VoicePrefs.getInstance(context).setNavGuideBubbleClicked(uid, clicked);
    }

    public void setNaviInfo(NaviInfo navi) {
        // The navi_page key is sent before naviInfo is assigned, and onNavigationStart is called after.
        VoiceManager.getInstance().setPageId("navi_page");
        naviInfo = navi;
        VoiceManager.getInstance().onNavigationStart();
    }

    public NaviInfo getNaviInfo() {
        return naviInfo;
    }

    /**
     * Calls onNavigationEnd and then clears both currentGuide and naviInfo. clearNaviInfo clears only naviInfo
     * and calls onNavigationInfoCleared.
     */
    public void clearNaviState() {
        VoiceManager.getInstance().onNavigationEnd();
        // Clearing currentGuide here removes the guide condition that blocks
        // shouldShowNavGuideBubble.
        clearState();
    }

    public void clearNaviInfo() {
        // Unlike clearNaviState, currentGuide is kept and VoiceManager gets
        // onNavigationInfoCleared instead of onNavigationEnd.
        naviInfo = null;
        VoiceManager.getInstance().onNavigationInfoCleared();
    }

    /**
     * Sends no VoiceManager notification; it only resets both shared fields.
     */
    public void clearState() {
        if (currentGuide != null) {
            currentGuide = null;
        }
        if (naviInfo != null) {
            naviInfo = null;
        }
    }

    /**
     * Checks run in order: context, user id, Apollo toggle, used-assistant flag, shown-today time,
     * then currentGuide. For example, with the toggle allowed, the assistant never used, no stored
     * show time (0) and no guide set, every check passes and it returns true; the same case with a
     * show time from earlier today returns false.
     */
    public boolean shouldShowNavGuideBubble(Context context) {
        if (context == null) {
            VoiceLog.logError(TAG, "shouldShowNavGuideBubble return false for context is null");
            return false;
        }

        String uid = AccountManager.getInstance().getUserId();
        if (TextUtils.isEmpty(uid)) {
            VoiceLog.logError(TAG, "shouldShowNavGuideBubble return false for userId is null");
            return false;
        }

        IToggle isToggle = Apollo.getToggle("map_hmi_didi_assistant_guide");
        // A null toggle is handled like a disabled one and falls through to the else branch.
        if (isToggle != null && isToggle.allow()) {

            // 使用过语音助手则不展示
            if (VoicePrefs.getInstance(context).isUsedVoiceAssist(uid)) {
                VoiceLog.logInfo(TAG, "shouldShowNavGuideBubble return false for isUsedVoiceassist");
                return false;
            }


            // 今天已展示过则不再展示
            long selfNavLastShowTime = VoicePrefs.getInstance(context).getSelfNavLastShowTime(uid);
            // A stored value of 0 or below counts as never shown, so isToday is not consulted.
            if (selfNavLastShowTime > 0 && VoiceDateUtil.isToday(selfNavLastShowTime)) {
                VoiceLog.logInfo(TAG, "shouldShowNavGuideBubble return false for today have show");
                return false;
            }

            // 自驾中不展示
            if (null != currentGuide) {
                VoiceLog.logInfo(TAG, "shouldShowNavGuideBubble return false for current is self driving ");
                return false;
            }

            return true;
        } else {
            VoiceLog.logError(TAG, "shouldShowNavGuideBubble return false for Apollo");
            return false;
        }

    }

}
