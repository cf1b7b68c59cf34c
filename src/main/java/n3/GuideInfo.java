/*
 * Guide information for a route: lane, route and corner point lists, road nodes, traffic events,
 * text fields and toll details, plus a linked RouteInfo. The read, write and readNodes overrides
 * have empty bodies. equals compares the toll type, type, index, key and several text fields by
 * content, then the lane point and route point lists element by element. setTollType keeps
 * tollText matched to the toll type.
 */
package n3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

import z2.InfoItem;
import z2.RoadNode;
import z2.RouteInfo;
import z2.TrafficEvent;

/**
 * 引导信息
 */
public class GuideInfo extends StreamEntity {

    public ArrayList<RoadNode> nodes;

    public ArrayList<InfoItem> infos;

    public ArrayList<RoutePoint> lanePoints;

    public ArrayList<RoutePoint> points;

    public ArrayList<RoutePoint> cornerPoints;

    public ArrayList<RoadNode> exitNodes;

    public ArrayList<TrafficEvent> events;
    public int speedLimit;
    public int turnIndex;



    public RouteInfo routeInfo;

    public void setRouteInfo(RouteInfo routeInfo) {
        this.routeInfo = routeInfo;

    }
    public RouteInfo getRouteInfo(){
        return routeInfo;
    }

    public void readNodes(DataInputStream dis) throws Exception
    {

    }

    @Override
    public void write(DataOutputStream dos) throws Exception {

    }

    @Override
    public void read(DataInputStream dis) throws Exception {

    }

    // 收费路段类型
    public int tollType = 0;

    /**
     * Maps TOLL_TYPE_ALL (1) to the full-road toll text and TOLL_TYPE_PART (2) to the partial toll
     * text. Any other value, including TOLL_TYPE_NONE, clears tollText. hasToll is not changed
     * here.
     */
    public void setTollType(int tollType) {
        this.tollType = tollType;

        if (tollType == 1) {
            this.tollText = "全路段收费";
        } else if (tollType == 2) {
            this.tollText = "部分路段收费";
        } else {
            this.tollText = "";
        }
    }

    /**
     * info, laneInfo, nextRoad and exitText default to empty strings, and equals calls equals on
     * them. name and desc default to null and are not compared.
     */
    public String info = "";
    public String desc;
    public int type;
    public String laneInfo = "";
    public String name;
    public String nextRoad = "";
    public String exitText = "";
    // 收费路段说明
    public String tollText = "";
    public boolean hasToll = false;

    @Override
    public boolean equals(Object obj) {
        // For null or a non-GuideInfo argument the decision goes to the parent class's equals.
        if (obj == null || !(obj instanceof GuideInfo)) {
            return super.equals(obj);
        }

        GuideInfo other = (GuideInfo) obj;

        if (other.tollType != tollType) {
            return false;
        }

        if (other.type != type) {
            return false;
        }

        // index and key are not declared here, so they come from the parent class.
        if (other.index != index) {
            return false;
        }

        if (!other.laneInfo.equals(laneInfo)) {
            return false;
        }

        if (!other.info.equals(info)) {
            return false;
        }

        if (!other.exitText.equals(exitText)) {
            return false;
        }

        if (!other.nextRoad.equals(nextRoad)) {
            return false;
        }

        if (!other.key.equals(key)) {
            return false;
        }

        // A list is compared only when both sides have one; if either side is null, that list has
        // no effect on the result.
        if (other.lanePoints != null && lanePoints != null) {
            if (other.lanePoints.size() != lanePoints.size()) {
                return false;
            }

            for (int index = 0; index < other.lanePoints.size(); index++) {
                RoutePoint o = other.lanePoints.get(index);
                RoutePoint n = lanePoints.get(index);

                // Matching null slots count as equal, but a null against a non-null point makes
                // the objects unequal.
                if (o == null && n == null) {
                    continue;
                }

                if (o == null || n == null) {
                    return false;
                }

                // Names are checked first, then RoutePoint.equals decides the rest.
                if (!o.name.equals(n.name)) {
                    return false;
                }

                if (!o.equals(n)) {
                    return false;
                }
            }
        }

        if (other.points != null && points != null) {
            if (other.points.size() != points.size()) {
                return false;
            }

            for (int index = 0; index < other.points.size(); index++) {
                RoutePoint o = other.points.get(index);
                RoutePoint n = points.get(index);

                if (o == null && n == null) {
                    continue;
                }

                if (o == null || n == null) {
                    return false;
                }

                if (!o.name.equals(n.name)) {
                    return false;
                }

                if (!o.equals(n)) {
                    return false;
                }
            }
        }

        // Fields not checked above, such as name, desc, tollText, hasToll, speedLimit, turnIndex,
        // nodes, infos, cornerPoints, exitNodes, events and routeInfo, do not affect equality.
        return true;
    }

    // 转向描述文字
    public static final String TEXT_HEAD_RIGHT_REAR = "向右后方行驶";
    public static final String TEXT_EXIT_ROUNDABOUT = "出环岛";
    public static final String TEXT_HEAD_LEFT_REAR = "向左后方行驶";
    public static final String TEXT_WAYPOINT = "途经点";
    public static final String TEXT_ENTER_RIGHT_FORK = "进入右岔路";
    public static final String TEXT_SLIGHT_RIGHT = "偏右转";
    public static final String TEXT_KEEP_RIGHT = "靠右";
    public static final String TEXT_U_TURN_LEFT = "左转调头";
    public static final String TEXT_SHARP_LEFT = "左后转";
    public static final String TEXT_START_POINT = "起点";
    public static final String TEXT_ENTER_LEFT_FORK = "进入左岔路";
    public static final String TEXT_ENTER_ROUNDABOUT = "进入环岛";
    public static final String TEXT_HEAD_LEFT_FRONT = "向左前方行驶";
    public static final String TEXT_EXIT_MAIN_ROAD = "出主路";
    public static final String TEXT_ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String TEXT_TURN_RIGHT = "右转";
    public static final String TEXT_ENTER_SIDE_ROAD = "进入辅路";
    public static final String TEXT_TURN_LEFT = "左转";
    public static final String TEXT_SLIGHT_LEFT = "偏左转";
    public static final String TEXT_KEEP_LEFT = "靠左";
    /**
     * These values match the branches in setTollType: 0 none, 1 whole road, 2 partial.
     */
    public static final int TOLL_TYPE_NONE = 0;
    public static final String TEXT_HEAD_RIGHT_FRONT = "向右前方行驶";
    public static final String TEXT_END_POINT = "终点";
    public static final int TOLL_TYPE_ALL = 1;
    public static final int TOLL_TYPE_PART = 2;
    public static final String TEXT_GO_STRAIGHT = "直行";
    public static final String TEXT_ENTER_MAIN_ROAD = "进入主路";
    public static final String TEXT_SHARP_RIGHT = "右后转";
}
