/*
 * The context and the package come from AppContextProvider on every call. The company id is read
 * from DriverInfoStore, opened with the application context, under its companyKey, so it follows
 * whatever was stored last.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import fo.DriverInfoStore;

/**
 * The business the app runs as: its context, package and the driver's company.
 */
public final class BusinessContext {

    private static final BusinessContext INSTANCE = new BusinessContext();

    private BusinessContext() {
    }

    public static BusinessContext getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return AppContextProvider.getInstance().getAppContext();
    }

    public String getPackageName() {
        return getAppContext().getPackageName();
    }

    /** The driver's company id as stored, or "". */
    public String getCompanyId() {
        return DriverInfoStore.getInstance(getAppContext()).getString(DriverInfoStore.companyKey, "");
    }
}
