/*
 * A singleton whose getters each fetch the application context from AppContextProvider and read
 * the package manager or application info afresh, so nothing is cached. The version code falls
 * back to 0 when the package is not found.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's name, package, version and debug flag, read from the package manager.
 */
public final class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();

    private AppInfoService() {
    }

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    private Context context() {
        return AppContextProvider.getInstance().getAppContext();
    }

    public String getAppName() {
        Context context = context();
        // loadLabel returns a CharSequence, which String.valueOf turns into a String.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public String getPackageName() {
        return context().getPackageName();
    }

    /** The version code, or 0 when the package manager does not know the package. */
    public int getVersionCode() {
        Context context = context();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public boolean isDebuggable() {
        // A bit test on the application flags: e.g. flags 0x3 AND FLAG_DEBUGGABLE (0x2) gives 2,
        // which is non-zero, so the result is true.
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
