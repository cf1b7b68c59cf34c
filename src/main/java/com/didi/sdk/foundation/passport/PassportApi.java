/*
 * A single eagerly created instance that reads the signed-in user id from the session store on
 * each call and keeps nothing itself.
 */
package com.didi.sdk.foundation.passport;

import session.SessionStore;

/**
 * The signed-in driver's passport: the user id.
 */
public final class PassportApi {

    private static final PassportApi INSTANCE = new PassportApi();

    private PassportApi() {
    }

    public static PassportApi getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return SessionStore.getUid();
    }
}
