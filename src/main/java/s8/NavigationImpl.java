/*
 * Adapts the navigation base class to NavigationApi by forwarding each query and route request to
 * the inherited field p. Both constructors run the superclass setup, then disable the
 * NaviModeConfig and NaviViewConfig instances. Each NavigationApi method first checks p; when it
 * is null the method returns null, 0 or nothing and never calls the listener. Route methods choose
 * a SearchNavigationRouteScene and pass a RouteSearch.Callback that turns the result into a
 * success call with the first route or a failure call with the error message. X0 and
 * changeDestinationWithScene both reset NaviSession's instance.
 */
package s8;

import app.route.RouteInfo;
import app.route.RouteSearch;
import app.route.TrafficPushListener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.navi.outer.json.DriverRouteParamReq;
import com.didi.navi.outer.navigation.SearchRouteResultWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * p, q, n0, J5 and the constructor signatures used below come from ninetyfivekqubt_2, since none
 * of them is declared here.
 */
public class NavigationImpl extends com.didi.nav.sdk.common.navigation.ninetyfivekqubt_2 implements NavigationApi {

    /**
     * Java runs super first, so initConfig's two disable calls come after the base setup and
     * override whatever it set on those configs.
     */
    public NavigationImpl(@NonNull Context context, @NonNull DidiMap didiMap, d8.CommonConfig commonConfig, @NonNull l8.HomeConfig homeConfig) {
        super(context, didiMap, commonConfig, homeConfig);
        initConfig();
    }

    /**
     * Same as the four-argument form but without an l8.HomeConfig. Both constructors end in
     * initConfig, so the configs are disabled whichever one is used.
     */
    public NavigationImpl(@NonNull Context context, @NonNull DidiMap didiMap, d8.CommonConfig commonConfig) {
        super(context, didiMap, commonConfig);
        initConfig();
    }

    /**
     * The flags are set on whatever getInstance returns, not on this object, so they are not
     * undone when this object is discarded.
     */
    private void initConfig() {
        r8.NaviModeConfig.getInstance().setEnabled(false);
        r8.NaviViewConfig.getInstance().setEnabled(false);
    }

    /**
     * Overrides X0 so that it resets NaviSession's instance, the same reset
     * changeDestinationWithScene performs before re-routing.
     */
    @Override
    public void X0() {
        i9.NaviSession.getInstance().reset();
    }

    @Override
    public w9.MatchedRouteInfo getMatchedRouteInfo() {
        NavigationAdapter navigationAdapter = p;
        if (navigationAdapter != null) {
            return navigationAdapter.ninetyfivesyypjqgzu();
        }
        return null;
    }

    @Override
    public int getRemainingDistance(int type) {
        NavigationAdapter navigationAdapter = p;
        return navigationAdapter != null ? navigationAdapter.ninetyfivebdllonysb(type) : 0;
    }

    @Override // s8.NavigationApi
    public int getRemainingTime(int type) {
        NavigationAdapter navigationAdapter = p;
        return navigationAdapter != null ? navigationAdapter.ninetyfiveihfnnt(type) : 0;
    }

    @Override // s8.NavigationApi
    public List<LatLng> getWayPoints() {
        NavigationAdapter navigationAdapter = p;
        if (navigationAdapter != null) {
            return navigationAdapter.ninetyfivejftttup();
        }
        return null;
    }

    @Override // s8.NavigationApi
    public void searchRoute(long startId, long endId, String extra, final com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 listener) {
        if (p == null) {
            return;
        }
        J5();
        p.l(null, null, null, startId, endId, extra, NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_SYNC_PASSENGER, new RouteSearch.Callback() {
            @Override
            public void onSearchStart() {
                // Forwards the search start to ninetyfivelrpxdsteu when a listener was given.
                com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 callbackListener = listener;
                if (callbackListener != null) {
                    callbackListener.ninetyfivelrpxdsteu();
                }
            }

            @Override
            public void onSearchResult(SearchRouteResultWrapper resultWrapper) {
                // msg starts empty, so a null wrapper still produces a failure call carrying "".
                ArrayList<RouteInfo> routes = null;
                String msg = "";
                if (resultWrapper != null) {
                    routes = resultWrapper.getRoutes();
                    msg = resultWrapper.getErrMessage();
                }
                // Only the first route is delivered. With three routes, routes.get(0) and the
                // recommend info go to ninetyfivenvjvg and the other two are dropped. A null or
                // empty list sends msg to ninetyfiverogsbvh instead. The wrapper is non-null in
                // the success branch, because routes is only set when the wrapper was read.
                if (routes != null && routes.size() > 0) {
                    listener.ninetyfivenvjvg(routes.get(0), resultWrapper.getRecommendInfo());
                } else {
                    listener.ninetyfiverogsbvh(msg);
                }
            }

            @Override
            public void onSearchEnd() {
            }
        });
    }

    @Override // s8.NavigationApi
    public void requestRoute(@NonNull NaviPoi startNaviPoi, @NonNull NaviPoi endNaviPoi, final com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 listener) {
        NavigationAdapter navigationAdapter = p;
        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.k(startNaviPoi, endNaviPoi, null, NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_SYNC_PASSENGER, new RouteSearch.Callback() {
            @Override
            public void onSearchStart() {
                com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 callbackListener = listener;
                if (callbackListener != null) {
                    callbackListener.ninetyfivelrpxdsteu();
                }
            }

            @Override
            public void onSearchResult(SearchRouteResultWrapper resultWrapper) {
                ArrayList<RouteInfo> routes = null;
                String msg = "";
                if (resultWrapper != null) {
                    routes = resultWrapper.getRoutes();
                    msg = resultWrapper.getErrMessage();
                }
                // Same mapping as searchRoute: the first route wins, and anything else becomes a
                // failure with the wrapper's message or "".
                if (routes != null && routes.size() > 0) {
                    listener.ninetyfivenvjvg(routes.get(0), resultWrapper.getRecommendInfo());
                } else {
                    listener.ninetyfiverogsbvh(msg);
                }
            }

            @Override
            public void onSearchEnd() {
            }
        });
    }

    @Override // s8.NavigationApi
    public void changeDestination(@NonNull NaviPoi startNaviPoi, @NonNull NaviPoi endNaviPoi, List<DriverRouteParamReq.ninetyfivenvjvg_2> pointLists, final com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 listener) {
        if (p == null) {
            return;
        }
        // n0 gets the tag "driverChangeDestination" only when q() is true, and that call comes
        // before the new search is issued.
        if (q()) {
            n0(true, "driverChangeDestination");
        }
        p.k(startNaviPoi, endNaviPoi, pointLists, NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_DRIVER_CHANGE_DESTINATION, new RouteSearch.Callback() {
            @Override
            public void onSearchStart() {
                com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 callbackListener = listener;
                if (callbackListener != null) {
                    callbackListener.ninetyfivelrpxdsteu();
                }
            }

            @Override
            public void onSearchResult(SearchRouteResultWrapper resultWrapper) {
                ArrayList<RouteInfo> routes = null;
                String msg = "";
                if (resultWrapper != null) {
                    routes = resultWrapper.getRoutes();
                    msg = resultWrapper.getErrMessage();
                }
                // Success carries the first route only; an empty or missing list reports msg as
                // the failure.
                if (routes != null && routes.size() > 0) {
                    listener.ninetyfivenvjvg(routes.get(0), resultWrapper.getRecommendInfo());
                } else {
                    listener.ninetyfiverogsbvh(msg);
                }
            }

            @Override
            public void onSearchEnd() {
            }
        });
    }

    @Override // s8.NavigationApi
    public void recalculateRoute(final com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 listener) {
        NavigationAdapter navigationAdapter = p;
        if (navigationAdapter == null) {
            return;
        }
        navigationAdapter.k(null, null, null, NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_SYNC_PASSENGER, new RouteSearch.Callback() {
            @Override
            public void onSearchStart() {
                com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 callbackListener = listener;
                if (callbackListener != null) {
                    callbackListener.ninetyfivelrpxdsteu();
                }
            }

            @Override
            public void onSearchResult(SearchRouteResultWrapper resultWrapper) {
                ArrayList<RouteInfo> routes = null;
                String msg = "";
                if (resultWrapper != null) {
                    routes = resultWrapper.getRoutes();
                    msg = resultWrapper.getErrMessage();
                }
                // Same first-route-or-failure mapping as the other route callbacks.
                if (routes != null && routes.size() > 0) {
                    listener.ninetyfivenvjvg(routes.get(0), resultWrapper.getRecommendInfo());
                } else {
                    listener.ninetyfiverogsbvh(msg);
                }
            }

            @Override
            public void onSearchEnd() {
            }
        });
    }

    @Override // s8.NavigationApi
    public void changeDestinationWithScene(@NonNull NaviPoi startNaviPoi, @NonNull NaviPoi endNaviPoi, List<DriverRouteParamReq.ninetyfivenvjvg_2> pointLists, NavigationAdapter.SearchNavigationRouteScene scene, final com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 listener) {
        if (p == null) {
            return;
        }
        // Steps run in this order: NaviSession reset, then the conditional n0, then J5, and only
        // then the search. The search is therefore issued after the session has been reset.
        i9.NaviSession.getInstance().reset();
        if (q()) {
            n0(true, "passengerChangeDestination");
        }
        J5();
        p.k(startNaviPoi, endNaviPoi, pointLists, scene, new RouteSearch.Callback() {
            @Override
            public void onSearchStart() {
                com.didi.nav.sdk.common.navigation.ninetyfiveodpok_2.ninetyfivelrpxdsteu_2 callbackListener = listener;
                if (callbackListener != null) {
                    callbackListener.ninetyfivelrpxdsteu();
                }
            }

            @Override
            public void onSearchResult(SearchRouteResultWrapper resultWrapper) {
                ArrayList<RouteInfo> routes = null;
                String msg = "";
                if (resultWrapper != null) {
                    routes = resultWrapper.getRoutes();
                    msg = resultWrapper.getErrMessage();
                }
                // With no routes, the failure message is the wrapper's error text, or "" if the
                // wrapper was null.
                if (routes != null && routes.size() > 0) {
                    listener.ninetyfivenvjvg(routes.get(0), resultWrapper.getRecommendInfo());
                } else {
                    listener.ninetyfiverogsbvh(msg);
                }
            }

            @Override
            public void onSearchEnd() {
            }
        });
    }

    @Override // s8.NavigationApi
    public void setTrafficDataForPush(byte[] bytes) {
        NavigationAdapter navigationAdapter = p;
        if (navigationAdapter != null) {
            navigationAdapter.a0(bytes);
        }
    }

    @Override // s8.NavigationApi
    public void setTrafficForPushListener(TrafficPushListener listener) {
        NavigationAdapter navigationAdapter = p;
        if (navigationAdapter != null) {
            navigationAdapter.c0(listener);
        }
    }
}
