/*
 * Declares the route queries and route requests that NavigationImpl adds on top of the
 * DiDiNavigationContract.ninetyfiverogsbvh_2 contract it extends. Query methods return values
 * directly. searchRoute, requestRoute, changeDestination, recalculateRoute and
 * changeDestinationWithScene return nothing and report through a ninetyfivelrpxdsteu_2 listener
 * instead. The traffic pair takes raw pushed bytes and registers a TrafficPushListener.
 */
package s8;

import app.route.TrafficPushListener;

import androidx.annotation.NonNull;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.navigation.DiDiNavigationContract;
import com.didi.navi.outer.json.DriverRouteParamReq;

import java.util.List;

public interface NavigationApi extends DiDiNavigationContract.ninetyfiverogsbvh_2 {
    w9.MatchedRouteInfo getMatchedRouteInfo();

    /**
     * NavigationImpl passes the int through unchanged and returns 0 when its NavigationAdapter is
     * null.
     */
    int getRemainingDistance(int i);

    int getRemainingTime(int i);

    List<LatLng> getWayPoints();

    /**
     * In NavigationImpl the longs are start and end ids sent with str. The listener hears the
     * start, then either the first route or a failure message.
     */
    void searchRoute(long j, long j2, String str, com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 listener);

    void requestRoute(@NonNull NaviPoi naviPoi, @NonNull NaviPoi naviPoi2, com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 listener);

    void changeDestination(@NonNull NaviPoi naviPoi, @NonNull NaviPoi naviPoi2, List<DriverRouteParamReq.ninetyfivenvjvg_2> list, com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 listener);

    void recalculateRoute(com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 listener);

    void changeDestinationWithScene(@NonNull NaviPoi naviPoi, @NonNull NaviPoi naviPoi2, List<DriverRouteParamReq.ninetyfivenvjvg_2> list, NavigationAdapter.SearchNavigationRouteScene searchNavigationRouteScene, com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 listener);

    void setTrafficDataForPush(byte[] bArr);

    void setTrafficForPushListener(TrafficPushListener trafficPushListener);
}
