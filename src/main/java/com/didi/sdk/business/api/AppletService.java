/*
 * open passes the URL, together with the application context, to SchemeJumpService and returns its
 * result unchanged; callers reach it through instance().
 */
package com.didi.sdk.business.api;

/**
 * Opens applet (mini-program) pages: an applet link is a scheme URL.
 */
public final class AppletService {

    private static final AppletService INSTANCE = new AppletService();

    private AppletService() {
    }

    public static AppletService instance() {
        return INSTANCE;
    }

    public boolean open(String url) {
        return SchemeJumpService.getInstance().openScheme(AppContextProvider.getInstance().getAppContext(), url);
    }
}
