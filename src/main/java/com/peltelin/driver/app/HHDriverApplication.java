package com.peltelin.driver.app;

import android.app.Application;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.PageServiceProvider;
import com.didi.sdk.business.api.TrackerApi;
import com.didi.sdk.business.core.msg.api.config.TrackHelper;

/**
 * The app's start: the Application named in AndroidManifest.xml. onCreate joins each part of the
 * program that needs starting.
 */
public class HHDriverApplication extends Application {

    private static HHDriverApplication instance;

    public static HHDriverApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(PageServiceProvider.getInstance());
        TrackHelper.INSTANCE.setTrackDelegate(TrackerApi.getInstance());
        LogService.getInstance().log("HHDriverApplication", "onCreate");
    }
}
