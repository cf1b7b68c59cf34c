/*
 * Contract for the active navigation session that NaviGuideManager stores through setNaviInfo.
 * Implementations expose start, pause, resume and stop callbacks, integer navigation and tip
 * states, route length, remaining time and display texts, handling of assistant action results,
 * and lookups that turn tip text, icon types and next-turn data into Android resource ids using a
 * given Context.
 */
package z7;

import android.content.Context;

import route.RouteInfo;

import com.didi.map.sdk.assistant.nav.ActionExecResult;
import com.didi.map.sdk.assistant.net.action.ActionResult;

public interface NaviInfo {

    void onNaviStart();

    void onNaviResume();

    void onNaviPause();

    void onNaviStop();

    boolean isNaviStateEnabled(int state);

    boolean isNaviRunning();

    boolean checkNaviState(int state);

    int getNaviState();

    void setNaviState(int state);

    boolean checkTipState(int type);

    void stopNavi();

    void resetNaviState();

    String getFormatETAText();

    int getRemainingTime();

    int getRouteLength();

    String getRouteText();

    String getEDAText();

    String getETAText();

    boolean handleActionResult(ActionResult result);

    boolean onActionResult(ActionResult result);

    boolean onActionExecResult(ActionExecResult result);

    boolean checkActionResult(ActionResult result);


    int getTipTextResId(Context context, String tipText);

    RouteInfo.TrafficInfo getTrafficInfo();


    int getTipResId(Context context, String tip);

    int getNaviIconResId(Context context, int type);


    /**
     * The isBroad flag selects between two forms of the next-turn description resource.
     */
    int getNextTurnDescResId(Context context, boolean isBroad);



    int getNextTurnResId(Context context, boolean isBroad);

}
