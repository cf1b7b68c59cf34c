/*
 * Both public methods send one tracker event with the same four params (latitude, longitude, user
 * id and bubble text) and differ only in the event name.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.sdk.business.api.TrackerApi;

import java.util.HashMap;
import java.util.Map;

/** Tracks the voice assistant's guide bubble in navigation: shown and clicked. */
public final class NavGuideBubbleTracker {
    private NavGuideBubbleTracker() {
    }

    public static void trackShow(double lat, double lng, String uid, String text) {
        track("VAGuideBubbleInNavShow", lat, lng, uid, text);
    }

    public static void trackClick(double lat, double lng, String uid, String text) {
        track("VAGuideBubbleInNavClicked", lat, lng, uid, text);
    }

    private static void track(String event, double lat, double lng, String uid, String text) {
        // A fresh map for each event; a null uid or text is put in as a null value, which HashMap
        // accepts.
        Map<String, Object> params = new HashMap<>();
        // The double coordinates are boxed to Double as they go into the map.
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("uid", uid);
        params.put("text", text);
        TrackerApi.getInstance().trackEvent(event, params);
    }
}
