/*
 * Carries the data of one route: ids, road name and section ids, display type, text and tip,
 * distance, and speed and highway facility data from the navigation library. It also holds a
 * parallel-road record, the route source, an optional RouteDiff and a RouteConfig. All fields are
 * public and each accessor reads or writes a single field, so calls need no order and nothing is
 * checked. The nested RouteConfig, RouteRef and RouteDiff are plain holders filled by their
 * constructors. clear() drops object references but keeps ids, text, config and numbers.
 */
package b8;

import source.RouteSource;

import com.didi.navi.core.model.NavHighwayFacility;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.DynamicRouteListener;

import java.util.ArrayList;

/**
 * 路线model
 */
public class RouteInfo {

    public RouteRef routeRef; // 路线引用
    public String routeId; // 路线ID
    /**
     * setSectionIds stores the caller's array itself and getSectionIds hands that same array back,
     * so changes made through either reference are shared.
     */
    public long[] sectionIds;
    public String roadName; // 道路名
    public int subType;
    /**
     * Starts at -1 and stays there until setIndex or a direct write gives a position.
     */
    public int index = -1;
    /**
     * Starts at -1 and stays there until setTimestamp assigns a real value.
     */
    public long timestamp = -1;
    public boolean highlighted;
    public int level;

    public int type;
    public String text;
    public String tip;

    public int distance;
    public NavSpeedInfo speedInfo; // 段车速信息
    /**
     * setFacilities keeps the passed list itself rather than a copy, so later edits by the caller
     * show up here.
     */
    public ArrayList<NavHighwayFacility> facilities;

    public ParallelRoadInfo parallelRoad;

    public RouteSource source;
    public RouteDiff bigView;

    public RouteConfig config;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSource(RouteSource source) {
        this.source = source;
    }

    public void setFacilities(ArrayList<NavHighwayFacility> facilities) {
        this.facilities = facilities;
    }

    public void setSpeedInfo(NavSpeedInfo speedInfo) {
        this.speedInfo = speedInfo;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public NavSpeedInfo getSpeedInfo() {
        return speedInfo;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public ArrayList<NavHighwayFacility> getFacilities() {
        return facilities;
    }

    public void setConfig(RouteConfig config) {
        this.config = config;
    }

    public RouteConfig getConfig() {
        return config;
    }

    public void setRouteRef(RouteRef routeRef) {
        this.routeRef = routeRef;
    }

    public RouteRef getRouteRef() {
        return routeRef;
    }

    public RouteSource getSource() {
        return source;
    }

    public void setBigView(RouteDiff bigView) {
        this.bigView = bigView;
    }

    public RouteDiff getBigView() {
        return bigView;
    }

    public ParallelRoadInfo getParallelRoad() {
        return parallelRoad;
    }

    public void setParallelRoad(ParallelRoadInfo parallelRoad) {
        this.parallelRoad = parallelRoad;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRoadName() {
        return roadName;
    }

    public long[] getSectionIds() {
        return sectionIds;
    }

    public int getSubType() {
        return subType;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getTip() {
        return tip;
    }

    public int getDistance() {
        return distance;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setSectionIds(long[] sectionIds) {
        this.sectionIds = sectionIds;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * Nulls only the seven references listed. routeId, sectionIds, text, tip, config and every
     * primitive such as index, timestamp, level and distance keep their values, so an instance
     * that is reused must have those reset separately.
     */
    public void clear() {
        speedInfo = null;
        roadName = null;
        source = null;
        parallelRoad = null;
        facilities = null;
        bigView = null;
        routeRef = null;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static class RouteConfig {
        public int limit;
        public int mode;
        public boolean enabled;
        public int priority;

        /**
         * Parameters come in the order mode, enabled, priority, limit, which differs from the
         * field order, so positional calls must follow this signature.
         */
        public RouteConfig(int mode, boolean enabled, int priority, int limit) {
            this.mode = mode;
            this.enabled = enabled;
            this.priority = priority;
            this.limit = limit;
        }
    }

    public static class RouteRef {

        public long id;
        public String name;
        public String desc;
        public int kind;

        public RouteRef(long id, String name, String desc, int kind) {
            this.id = id;
            this.name = name;
            this.desc = desc;
            this.kind = kind;
        }

    }

    /**
     * Holds a changed-route comparison. Its figures are copied out of a
     * DynamicRouteListener.TextParam, and that source object is also kept in param.
     */
    public static class RouteDiff {
        public int jamLen;

        public long eta;
        public String diffEda;
        public int mode;
        public int state;
        public DynamicRouteListener.TextParam param;

        /**
         * params must not be null, because its fields are read at once. jamLen takes
         * params.diffJamLen, so the names differ between the two classes.
         */
        public RouteDiff(int mode, int state, DynamicRouteListener.TextParam params) {
            this.eta = params.eta;
            this.diffEda = params.diffEda;
            this.jamLen = params.diffJamLen;
            this.mode = mode;
            this.state = state;
            this.param = params;
        }
    }
}
