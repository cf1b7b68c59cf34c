/*
 * Reads string values from a private SharedPreferences file, opened through the app context on
 * every lookup.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The app's key-value store.
 */
public final class QuavaRa {

    private static final QuavaRa INSTANCE = new QuavaRa();

    private QuavaRa() {
    }

    public static QuavaRa getInstance() {
        return INSTANCE;
    }

    /** The stored value, or null. */
    public String getItem(String name) {
        // getString returns null for a missing key.
        return AppContextProvider.getInstance().getAppContext()
                .getSharedPreferences("quavara", Context.MODE_PRIVATE).getString(name, null);
    }
}
