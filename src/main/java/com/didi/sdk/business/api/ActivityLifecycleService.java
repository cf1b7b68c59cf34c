/*
 * A singleton that asks PageServiceProvider for its top activity on every call, so it never holds
 * on to an activity itself.
 */
package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * Tells which activity is in front.
 */
public final class ActivityLifecycleService {

    private static final ActivityLifecycleService INSTANCE = new ActivityLifecycleService();

    private ActivityLifecycleService() {
    }

    public static ActivityLifecycleService getInstance() {
        return INSTANCE;
    }

    /** The resumed activity on top, or null. */
    public Activity getCurrentActivity() {
        return PageServiceProvider.getInstance().getTopActivity();
    }
}
