/*
 * Static wrappers that pass a named event with a key/value map straight to the imported tracking
 * SDK's trackEvent.
 */
package d;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

public final class OmegaTracker {
    /**
     * 平台
     */
    public static final String PLATFORM = "android";

    public static void trackEvent(String oid, Map<String, Object> value) {
        Omega.trackEvent(oid, value);

    }

    /**
     * Puts one key/value pair into a new map, so a one-field event needs no map built by the
     * caller.
     */
    public static void trackEventSingle(String oid, String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        trackEvent(oid, map);
    }

}
