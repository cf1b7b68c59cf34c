/*
 * A singleton for reporting modules. The platform type is fixed at null. The version name is read
 * from the package manager on every call and falls back to "" in both failure cases, so callers
 * never receive null from it.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version and platform, for the modules that report them.
 */
public final class AppInfoApi {

    private static final AppInfoApi INSTANCE = new AppInfoApi();

    private AppInfoApi() {
    }

    public static AppInfoApi getInstance() {
        return INSTANCE;
    }

    /** The platform type the app reports as; none is set for this app, so modules use their own. */
    public String getPlatformType() {
        return null;
    }

    /** The version name, or "" when the package manager does not know the package. */
    public String getVersionName() {
        Context context = AppContextProvider.getInstance().getAppContext();
        try {
            // Flags 0 asks only for the basic package info, which includes versionName.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName may be null in the package info, and that too becomes "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
