/*
 * Declares the contract of a navigation engine and holds no state or code of its own. Callers feed
 * it route responses, route data, traffic events and location updates, and drive a session through
 * start, pause, stop, reset and destroy calls. They read back routes, state, traffic, voice and
 * picture data keyed by route id or index. Route ids are longs throughout, while positions within
 * a route or a route list are ints. Results reach callers through return values and through the
 * callbacks and listeners registered here.
 */
package h3;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.RouteTagKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface NavigationEngine {
    /**
     * Takes a long route id, the same type returned by getCandidateRouteIds, getAllRouteIds and
     * getCurrentRouteId.
     */
    void selectRoute(long routeId);
    void setEnabled(boolean enabled);
    List<Long> getCandidateRouteIds();
    void reportEvent(int type, String data, int extra);
    void setMatchingListener(matching.MatchingListener listener);
    void setRouteMode(int mode);
    /**
     * Replaces the response set as a whole, whereas addRouteResponse below adds one response
     * paired with a route id.
     */
    void setRouteResponses(List<com.didi.navi.outer.json.RouteResponse> responses);
    void addRouteResponse(com.didi.navi.outer.json.RouteResponse response, long routeId);
    HashMap<Long, routedata.RouteData> getRouteDataMap();
    /**
     * Takes raw bytes plus the route id they belong to and returns text; the format of the text is
     * up to the implementation.
     */
    String decodeRouteData(byte[] bytes, long routeId);
    /**
     * The boolean lets a caller store an entry with or without the notification that the flag
     * controls.
     */
    void setRouteEntry(RouteEntry entry, boolean notify);
    navroute.NavRoute getMainRoute();
    void setRouteIndexes(int[] indexes);
    void setEngineCallback(EngineCallback callback);
    void setRoutingCallback(routing.RoutingCallback callback);
    void SwitchToRoadType(int roadType, int reason);
    RouteEntry getRouteEntry(long routeId);
    void arriveDestination();
    int getRouteStatus(long routeId);
    long getSessionId();
    void closeCurrentMJO();
    /**
     * Index-based counterpart of addRoute; getRouteIndex maps a route back to its position.
     */
    void setRouteAt(navroute.NavRoute route, int index);
    List<RouteEntry> getRouteEntries();
    void addRoute(navroute.NavRoute route);
    long getStartTime();
    List<Long> getAllRouteIds();
    Context getContext();
    navroute.NavRoute getCurrentRoute();
    matching.MatchedRouteInfo getMatchedRouteInfo();
    String getNGVoiceContent(int type);
    String getNaviContext();
    long getNaviDestinationId();
    naviflag.NaviFlag getNaviFlag();
    int getRecentlyPassedIndex();
    /**
     * May return null, so callers must handle an index that has no remaining traffic information.
     */
    @Nullable
    traffic.RemainTrafficInfo getRemainTrafficInfo(int index);
    com.didi.navi.outer.json.RouteDownloader getRouteDownloader();
    float getTurnDistancePercent();
    String getVersion();
    boolean isNaviRunning();
    /**
     * Callers own both arrays; how results are split between the int return value and the output
     * array is up to the implementation.
     */
    int computeRouteDelta(long routeId, int index, int[] input, int[] output);
    /**
     * Paired with removeNaviListener below, which takes the same listener type.
     */
    void addNaviListener(naviapi.NaviListener listener);
    naviapi.NaviData.RouteInfo getRouteInfo(long routeId);
    String getStateName();
    int getSpeedLimit(int index);
    int getRouteIndex(navroute.NavRoute route);
    void navPushData(int type, String data);
    void setExtraInfo(String info);
    boolean isSimulating();
    List<LatLng> getRoutePoints();
    String getNaviJson();
    List<navimodel.NaviModel.SegmentInfo> getSegmentInfos(long routeId);
    int computeDistance(LatLng from, LatLng to);
    navimodel.NaviModel.RouteSummary getRouteSummary(long routeId);
    /**
     * Takes four points in a fixed parameter order; the order of arguments must match the
     * implementation's.
     */
    navimodel.NaviModel.GeoQueryResult queryArea(LatLng first, LatLng second, LatLng third, LatLng fourth);
    void clearRouteCache();
    String getRouteName(long routeId);
    boolean isRouteReady(long routeId);
    int getRouteCount();
    int getRouteValue(long routeId, int key);
    void setNaviStatusListener(naviapi.NaviStatusListener listener);
    /**
     * Takes both a raw location and a matched location, with accuracy, speed and an extras array,
     * in one call.
     */
    void updateLocation(int state, double speed, LatLng location, int index, double accuracy, LatLng matchedLocation, int[] extras);
    void setProfile(String profile);
    boolean tryRouteSwitch(navroute.NavRoute route, boolean force, int reason);
    List<navimodel.NaviModel.RouteItem> getRouteItems(long routeId);
    void setVoiceVolume(int volume);
    navimodel.NaviModel.NaviState getNaviState();
    void setAutoReroute(boolean enabled);
    void pauseNavi();
    void setRouteTags(long routeId, List<RouteTagKey> tags);
    void planRoute(LatLng from, LatLng to, int mode, double distance, int[] options);
    int getRouteLength(long routeId);
    /**
     * The key must not be null, and the result may be null; force is passed through to the
     * implementation.
     */
    @Nullable
    com.didi.hawiinav.core.enlarge.EnlargePictures.Picture getEnlargePicture(@NonNull String key, boolean force);
    int getRouteFlag(long routeId);
    String getRouteCode(long routeId);
    navimodel.NaviModel.NaviStatus getNaviStatus();
    void setDefaultTimeOut(int timeout);
    navimodel.NaviModel.NaviState getLastNaviState();
    int getEventCount(int type);
    void setPlayEnable(boolean enabled);
    void setRouteResultEntries(List<com.didi.navi.outer.json.RouteResult.Entry> entries);
    String getRouteLabel(long routeId);
    void resetNavi();
    long getNaviTime();
    long getCurrentRouteId();
    void setTrafficEvents(long routeId, List<TrafficEventRoutePoint> events);
    void setSimulated(boolean simulated);
    void clearTrafficEvents();
    String getRouteUrl(long routeId);
    RGGPSPoint_t getGpsPoint(long routeId);
    String getRouteDescription(long routeId);
    void clearCache();
    /**
     * Returns only a boolean, so callers needing the new route read it through getCurrentRoute or
     * getRouteSnapshot.
     */
    boolean hasRouteChanged();
    void setRouteOpen(long routeId, boolean open, boolean animate);
    void setAutoPlay(boolean enabled);
    void setCarEngineCallback(com.didi.hawiinav.core.engine.car.CarEngineCallback callback);
    void sendMessage(int what, Object data);
    void feedData(byte[] data, int offset, int length, int type);
    void onDestroy();
    void onLocationChanged(naviapi.NaviLocation location, int source, String extra);
    int getRouteRank(long routeId);
    boolean playMannalVoice();
    long getRouteParent(long routeId);
    int getTrafficState(long routeId);
    String getNaviPackJson();
    void sendActionToNG(int action);
    void setCrossingEnlargePictureEnable(boolean enabled);
    /**
     * Unlike most setters here, it returns a boolean.
     */
    boolean setDayNight(boolean night);
    void setDebug(boolean debug);
    void setDefaultRouteDownloader(com.didi.navi.outer.json.RouteDownloader downloader);
    void setDidiDriverPhoneNumber(String phoneNumber);
    void setDidiOrder(naviapi.NaviOrder order);
    void setDynamicRouteState(boolean enabled);
    void setElectriEyesPictureEnable(boolean enabled);
    void setKeDaXunFei(boolean enabled);
    void setMp3PkgDirName(String dirName);
    void setNGVoicePlayMode(int mode);
    void setNeedIncreasePlayPriority(boolean need);
    void setOverSpeedListener(naviapi.OverSpeedListener listener);
    void setPassPointNavMode(int mode);
    void setRouteDownloader(com.didi.navi.outer.json.RouteDownloader downloader);
    void setSimTickCountCallBack(boolean enabled);
    void setTrafficDialogState(long routeId, boolean showing);
    void setTtsListener(naviapi.TtsListener listener);
    void setVoiceAssistantState(int state);
    /**
     * Works alongside setSimTickCountCallBack, which takes the boolean that goes with this tick.
     */
    void simTickCountIncrease();
    void startNavi();
    void stopNavi();
    routedata.RouteData getRouteData(long routeId);
    void setTrafficPoints(List<TrafficEventRoutePoint> points);
    void removeNaviListener(naviapi.NaviListener listener);
    ArrayList<routestate.RouteState> getRouteStates();
    void updateConfig(String config);
    /**
     * Takes an int index together with a point and returns an int position.
     */
    int getPointIndex(int index, LatLng point);
    /**
     * Returns a NavRoute like getCurrentRoute and getMainRoute; which route each returns is up to
     * the implementation.
     */
    navroute.NavRoute getRouteSnapshot();
}
