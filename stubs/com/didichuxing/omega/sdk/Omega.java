// Stand-in for the Omega analytics SDK: each event is written to the log under the tag "Omega".
package com.didichuxing.omega.sdk;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;
import java.util.Random;

public final class Omega {

    private static final Random RANDOM = new Random();

    private Omega() {
    }

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(Event event) {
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
