// Stand-in for the Omega analytics SDK: each event is written to the log under the tag "Omega".
package com.didichuxing.omega.sdk;

import android.content.Context;
import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class Omega {

    private static final Random RANDOM = new Random();
    private static final Map<String, Object> GLOBAL_ATTRS = new ConcurrentHashMap<>();

    private Omega() {
    }

    /** Starts analytics for the app; events would go to the given host. */
    public static void init(Context context, String host, String packageName) {
        Log.i("Omega", "init " + packageName + " -> " + host);
    }

    /** An attribute that every later event carries. */
    public static void putGlobalAttr(String key, Object value) {
        GLOBAL_ATTRS.put(key, value);
    }

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(Event event) {
        if (!GLOBAL_ATTRS.isEmpty()) {
            event.putAllAttrs(GLOBAL_ATTRS);
        }
        Log.i("Omega", event.toString());
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        trackEvent(eventId, null, attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        Event event = new Event(eventId);
        if (label != null) {
            event.putAttr("label", label);
        }
        event.putAllAttrs(attrs);
        trackEvent(event);
    }

    /** Tracks the event with the given probability (0 to 1). */
    public static void trackEventSampled(Event event, float rate) {
        if (RANDOM.nextFloat() < rate) {
            trackEvent(event);
        }
    }
}
