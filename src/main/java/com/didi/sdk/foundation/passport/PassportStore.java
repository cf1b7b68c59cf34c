/*
 * A single shared instance that reads the current dispatch id from the app's private "passport"
 * preferences. Each call reads the preferences again, so a value stored elsewhere shows up on the
 * next call. Null means no id is stored.
 */
package com.didi.sdk.foundation.passport;

import android.content.Context;

import com.didi.sdk.business.api.AppContextProvider;

/**
 * What the driver's passport keeps: the dispatch the driver is on.
 */
public final class PassportStore {

    private static final PassportStore INSTANCE = new PassportStore();

    private PassportStore() {
    }

    public static PassportStore getInstance() {
        return INSTANCE;
    }

    /** The current dispatch id, or null. */
    public String getDispatchId() {
        return AppContextProvider.getInstance().getAppContext()
                .getSharedPreferences("passport", Context.MODE_PRIVATE).getString("dispatch_id", null);
    }
}
