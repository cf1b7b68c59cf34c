/*
 * Passes each tracking event, with its id, label and params map, straight to the analytics SDK's
 * static trackEvent. It adds no filtering or defaults of its own.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.Map;

/**
 * Sends the app's tracking events to Omega.
 */
public final class TrackService {

    private static final TrackService INSTANCE = new TrackService();

    private TrackService() {
    }

    public static TrackService getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, String label, Map<String, ?> params) {
        Omega.trackEvent(eventId, label, params);
    }
}
