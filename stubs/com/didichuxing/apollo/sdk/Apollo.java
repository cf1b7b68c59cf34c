// Stand-in for the Apollo remote-toggle SDK: toggles are answered from the settings this store
// holds (put by setToggle); a toggle that was never set is off, and an off toggle's experiment
// has no params.
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Apollo {

    private static final Map<String, IToggle> TOGGLES = new ConcurrentHashMap<>();

    private Apollo() {
    }

    /** Holds a toggle: whether it is on, and its experiment's params (read only while it is on). */
    public static void setToggle(String name, boolean allow, JSONObject params) {
        TOGGLES.put(name, new IToggle(allow, new IExperiment(allow && params != null ? params : new JSONObject())));
    }

    public static IToggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** The toggle, or one that answers the given default when it was never set. */
    public static IToggle getToggle(String name, boolean defaultAllow) {
        IToggle toggle = name == null ? null : TOGGLES.get(name);
        return toggle != null ? toggle : new IToggle(defaultAllow, new IExperiment(new JSONObject()));
    }

    /** The store is held in memory and so always loaded: the listener hears it at once. */
    public static void ninetyfiverogsbvh(OnCacheLoadedListener listener) {
        listener.ninetyfiveapbziaps();
    }

    public static void ninetyfivencsdges(OnCacheLoadedListener listener) {
    }
}
