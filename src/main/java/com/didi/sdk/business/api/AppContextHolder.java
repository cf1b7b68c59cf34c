/*
 * A static shortcut to AppContextProvider's singleton; the holder itself is never instantiated.
 */
package com.didi.sdk.business.api;

/**
 * Holds the app's contexts for the business modules.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static AppContextProvider get() {
        return AppContextProvider.getInstance();
    }
}
