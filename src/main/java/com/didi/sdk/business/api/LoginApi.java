package com.didi.sdk.business.api;

import session.SessionStore;

/**
 * The driver's sign-in: the session token.
 */
public final class LoginApi {

    private static final LoginApi INSTANCE = new LoginApi();

    private LoginApi() {
    }

    public static LoginApi getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return SessionStore.getToken();
    }
}
