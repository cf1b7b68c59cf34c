/*
 * Sends tracking events named by six-digit string ids. report wraps the id in a new map under the
 * single key "eventid" and passes that map to EventTracker.trackEvent; no other fields are added.
 * The EVENT_ constants are the ids callers pass in.
 */
package util;

import com.didi.safety.god.http.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 事件上报
 */
public class EventReporter {
    public static final String EVENT_101001 = "101001";
    public static final String EVENT_101002 = "101002";

    public static final String EVENT_101010 = "101010";
    public static final String EVENT_101012 = "101012";
    public static final String EVENT_101013 = "101013";

    public static final String EVENT_101020 = "101020";
    public static final String EVENT_101021 = "101021";
    public static final String EVENT_101022 = "101022";
    public static final String EVENT_101023 = "101023";
    public static final String EVENT_101024 = "101024";

    public static final String EVENT_101030 = "101030";
    public static final String EVENT_101032 = "101032";
    public static final String EVENT_101033 = "101033";
    public static final String EVENT_101034 = "101034";
    public static final String EVENT_101036 = "101036";
    public static final String EVENT_101037 = "101037";

    public static final String EVENT_101040 = "101040";
    public static final String EVENT_101041 = "101041";
    public static final String EVENT_101042 = "101042";

    public static final String EVENT_101051 = "101051";

    /**
     * 上报事件
     * @param eventId 事件编号
     */
    public static void report(String eventId){
        // A new map is built on each call, so reports share no state; a null eventId is stored as
        // a null value, which HashMap accepts.
        Map<String,Object> temp = new HashMap<>();
        temp.put("eventid", eventId);
        EventTracker.trackEvent(temp);
    }
}
