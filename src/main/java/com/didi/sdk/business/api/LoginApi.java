/*
 * Reads the token from SessionStore on every call, so the sign-in state always reflects the store;
 * it also keeps a set of sign-in listeners.
 */
package com.didi.sdk.business.api;

import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArraySet;

import session.SessionStore;

/**
 * The driver's sign-in: the session token, and who listens for sign-in changes.
 */
public final class LoginApi {

    /** Told when the driver signs in or out. */
    public interface LoginStateListener {
        void onLoginStateChanged(boolean isLogin);
    }

    private static final LoginApi INSTANCE = new LoginApi();
    /**
     * Copy-on-write set: a listener may be added or removed while others are being iterated, and
     * the same listener is held only once.
     */
    private final CopyOnWriteArraySet<LoginStateListener> listeners = new CopyOnWriteArraySet<>();

    private LoginApi() {
    }

    public static LoginApi getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return SessionStore.getToken();
    }

    /** Signed in: a session token is stored. */
    public boolean isLogin() {
        // isEmpty treats null and "" alike, so a missing token and an empty one both mean signed
        // out.
        return !TextUtils.isEmpty(getToken());
    }

    public void addLoginStateListener(LoginStateListener listener) {
        listeners.add(listener);
    }

    public void removeLoginStateListener(LoginStateListener listener) {
        listeners.remove(listener);
    }
}
