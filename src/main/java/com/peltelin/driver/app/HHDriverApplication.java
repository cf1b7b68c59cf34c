package com.peltelin.driver.app;

import android.app.Application;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.PageServiceProvider;
import com.didi.sdk.business.api.TrackerApi;
import com.didi.sdk.business.core.msg.api.config.TrackHelper;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.peltelin.driver.util.MemoryDetectManager;

import app.ultron.UltronInitHelper;
import bx.JvmTiCore;
import evranex.BusinessInitializer;
import m80.Watermark;
import s50.Nat64Mapper;
import sdkinit.SdkInitializer;
import t50.OrderSelectorConfig;

/**
 * The app's start: the Application named in AndroidManifest.xml. onCreate joins each part of the
 * program that needs starting.
 */
public class HHDriverApplication extends Application {

    /** The remote toggle that carries the NAT64 mapping settings. */
    private static final String NAT64_TOGGLE = "driver_nat64_mapping";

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
        OrderSelectorConfig.INSTANCE.configure();
        NetRequestManager.getInstance().init(new AppNetInitCallBack(this));
        Nat64Mapper.INSTANCE.initialize(this, NAT64_TOGGLE);
        BusinessInitializer.init(this);
        SdkInitializer.initialize(this);
        UltronInitHelper.init(this);
        JvmTiCore.INSTANCE.initJvmTi(this);
        Watermark.init(this);
        Watermark.start();
        MemoryDetectManager.start();
        LogService.getInstance().log("HHDriverApplication", "onCreate");
    }
}
