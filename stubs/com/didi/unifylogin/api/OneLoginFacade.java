// Stand-in for the login SDK's facade. There is no sign-in here: it holds no token.
package com.didi.unifylogin.api;

public final class OneLoginFacade {
    private static final Store STORE = new Store();

    private OneLoginFacade() {
    }

    public static Store ninetyfiveapbziaps() {
        return STORE;
    }

    public static final class Store {
        public String getToken() {
            return null;
        }
    }
}
