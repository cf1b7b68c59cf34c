/*
 * getBaseUrl reads the preference on every call, so a changed host setting applies to the next
 * request without a restart. The secure, host and invite getters all derive from it.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltelin.driver.R;

/**
 * Where the app's backend is: the base URL from the resources, unless the host setting
 * (preferences "host_config", key "api_base_url") names another.
 */
public final class ApiConfig {

    public static final String PREFS = "host_config";
    public static final String KEY_API_BASE_URL = "api_base_url";

    private static final ApiConfig INSTANCE = new ApiConfig();

    private ApiConfig() {
    }

    public static ApiConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        Context context = AppContextProvider.getInstance().getAppContext();
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The resource string is returned only when the key is missing from the preferences.
        return prefs.getString(KEY_API_BASE_URL, context.getString(R.string.api_base_url));
    }

    /** The base URL over https. */
    public String getSecureBaseUrl() {
        return com.didi.sdk.foundation.net.NetRequestManager.toHttpsUrl(getBaseUrl());
    }

    /**
     * The host and the invite base URL are the same base URL, not separate settings.
     */
    public String getHost() {
        return getBaseUrl();
    }

    public String getInviteBaseUrl() {
        return getBaseUrl();
    }
}
