/*
 * Read-only view of one computed route. It exposes identity and display fields, distance and time
 * figures, point and waypoint geometry, traffic segments, events and status, and click callbacks.
 * Its only mutator is setRouteGeometry, which attaches a RouteGeometry.
 */
package app.route;

import androidx.annotation.Nullable;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LineStatus;
import com.didi.navi.outer.navigation.FutureTrafficDescriptor;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;
import com.didi.navi.outer.navigation.RouteIntersectionInfo;

import java.util.ArrayList;
import java.util.List;

public interface RouteInfo  {
    String getRouteId();

    int getRouteWeight();

    String getAvoidEventId();

    int getRouteColor();

    int getRouteType();

    LatLng getStartPoint();

    LatLng getEndPoint();

    String getRouteName();

    String getRouteSummary();

    String getRouteDescription();

    boolean isFavorite();

    boolean isAvoidable();

    long getDistance();

    String getDisplayName();

    String getRouteLabel();

    int getSegmentCount();

    List<RouteSectionWithName> getRouteSections();

    List<NavigationNodeDescriptor> getWayPoints();

    List<String> getRoadNames();

    LatLng getViaPoint();

    LatLng getCenterPoint();

    long getLength();

    long getTravelTime();

    int getTime();

    boolean isTollFree();

    int getTrafficLightCount();

    byte[] getExtendData();

    int getStepCount();

    ArrayList<routing.RouteSegment> getTrafficSegments();

    ArrayList<LatLng> getPathPoints();

    List<LatLng> getRoutePoints();

    ArrayList<Integer> getIndexes();

    String getRouteTag();

    String getRouteIcon();

    /**
     * May return null, so callers must check before iterating the bubble parameters.
     */
    @Nullable
    List<ClickBlockBubbleParam> getBubbleParams();

    boolean isSelected();

    LineStatus getLineStatus();

    String getRouteKey();

    byte[] getTrafficEvent();

    List<traffic.TrafficStatusItem> getTrafficStatus();

    ArrayList<routing.RouteSegment> getTrafficEvents();

    RouteCallbacks.Callback getCallbackAt(int index);

    /**
     * Nullable like getBubbleParams; callers must handle a null result before reading special
     * info.
     */
    @Nullable
    routing.SpecialInfo getSpecialInfo();

    RouteCallbacks.Callback getClickCallback();

    int getLevelAt(int index);

    /**
     * Nullable as well, so future-traffic data must be null-checked before use.
     */
    @Nullable
    FutureTrafficDescriptor getFutureTraffic();

    /**
     * The geometry passed here returns lists of the same types as getRoutePoints and getWayPoints
     * in this interface.
     */
    void setRouteGeometry(RouteGeometry geometry);

    int getRouteScore();

    List<RouteIntersectionInfo> getIntersections();
}
