/*
 * Plain data holder for a guide event: type, state and flag values with their constants, and the
 * event's point, distance, timing, text and exit point.
 */
package n3;

import com.didi.map.core.point.GeoPoint;

//引导事件
public class GuideEvent {
    //事件类型
    public static final int TYPE_START = 1;
    public static final int STATE_ACTIVE = 1;
    public static final int FLAG_PARTIAL = 2;
    public int type;
    public int state;
    public int flag;

    public GeoPoint point;
    public int distance;
    public int level;
    public int stage;
    public long time;
    public int kind;
    public String text;
    public GeoPoint exitPoint;
    public int index;

    /**
     * Type values are 1 for start, 4 for middle and 3 for end.
     */
    public static final int TYPE_MIDDLE = 4;
    public static final int TYPE_END = 3;
    public static final int FLAG_NONE = 0;
    public static final int STATE_NONE = 0;
}
