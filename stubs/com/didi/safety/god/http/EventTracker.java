// Stand-in for the safety SDK's event tracker: each event is written to the log, tag "SafetyEvent".
package com.didi.safety.god.http;

import android.util.Log;

import java.util.Map;

public final class EventTracker {

    private EventTracker() {
    }

    public static void trackEvent(Map<String, Object> event) {
        Log.i("SafetyEvent", String.valueOf(event));
    }
}
