/*
 * Every getter reads live sources: the application from HHDriverApplication.getInstance() and the
 * top activity from PageServiceProvider. Nothing is cached here, so the answers follow the current
 * state.
 */
package com.didi.sdk.business.api;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.app.HHDriverApplication;

/**
 * The application and its contexts, as the start created them.
 */
public final class AppContextProvider {

    private static final AppContextProvider INSTANCE = new AppContextProvider();

    private AppContextProvider() {
    }

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        // Takes the application's own application context, so callers always get the process-wide
        // context.
        return getApp().getApplicationContext();
    }

    public Application getApp() {
        return HHDriverApplication.getInstance();
    }

    /** The activity on top, or null when none is resumed. */
    public FragmentActivity getFragmentActivity() {
        return PageServiceProvider.getInstance().getTopActivity();
    }
}
