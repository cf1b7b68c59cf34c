// Stand-in for the map engine's location-provider check: a provider with no name is no real source.
package com.didi.hawaii.utils;

public final class ninetyfivelotjsru_2 {
    private ninetyfivelotjsru_2() {
    }

    public static boolean ninetyfivelotjsru(String provider) {
        return provider == null || provider.isEmpty();
    }
}
