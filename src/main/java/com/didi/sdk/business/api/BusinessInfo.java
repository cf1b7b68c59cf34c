/*
 * Reads the driver's business id, cooperation mode and car type from DriverInfoStore, and the
 * phone number from SessionStore. The store is fetched again through the app context on every
 * call, and the class keeps no state of its own, so each getter returns whatever is stored at that
 * moment.
 */
package com.didi.sdk.business.api;

import fo.DriverInfoStore;
import session.SessionStore;

/**
 * The driver's business: ids, cooperation mode, car type and phone, from the stored driver info.
 */
public final class BusinessInfo {

    private static final BusinessInfo INSTANCE = new BusinessInfo();

    private BusinessInfo() {
    }

    public static BusinessInfo getInstance() {
        return INSTANCE;
    }

    private DriverInfoStore store() {
        return DriverInfoStore.getInstance(AppContextProvider.getInstance().getAppContext());
    }

    public String getBusinessId() {
        // Gives null when no business id has been stored; the cooperation mode behaves the same
        // way.
        return store().getString(DriverInfoStore.businessIdKey, null);
    }

    public String getCoopMode() {
        return store().getString(DriverInfoStore.coopModeKey, null);
    }

    public String getCarType() {
        return store().getCarType();
    }

    public String getPhone() {
        return SessionStore.getPhone();
    }
}
