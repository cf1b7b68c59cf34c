/*
 * getInstance and instance return the same object. The app id is read from the resources on every
 * call, and the debug flag comes from AppInfoService's application flags.
 */
package com.didi.sdk.business.api;

import com.peltelin.driver.R;

/**
 * The app's identity: its app id and build flags.
 */
public final class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public static AppInfo instance() {
        return INSTANCE;
    }

    public String getAppId() {
        return AppContextProvider.getInstance().getAppContext().getString(R.string.app_id);
    }

    public boolean isDebuggable() {
        return AppInfoService.getInstance().isDebuggable();
    }
}
