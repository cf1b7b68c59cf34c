// Stand-in for the Omega SDK's event: an id and its attributes.
package com.didichuxing.omega.sdk.common.record;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.peltelin.driver.app.HHDriverApplication;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {

    private final String eventId;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public void putAttr(String key, Object value) {
        attrs.put(key, value);
    }

    public void putAllAttrs(Map<String, ?> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    /** Adds the type of the active network, or "none". */
    public void putNetType() {
        ConnectivityManager cm = HHDriverApplication.getInstance().getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        attrs.put("net_type", info == null ? "none" : info.getTypeName());
    }

    @Override
    public String toString() {
        return eventId + " " + attrs;
    }
}
