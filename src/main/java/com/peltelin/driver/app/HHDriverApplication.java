/*
 * Starts the app's shared services in one fixed order when the process is created. onCreate first
 * stores the instance that AppContext reads. It then sets up logging, page tracking and the
 * network layer, starts the business, SDK, watermark and memory modules, and ends with push, audio
 * recording and TTS. startPush adds every receiver to the push hub before it starts the
 * connection, so they are in place when messages can arrive.
 */
package com.peltelin.driver.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.PageServiceProvider;
import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig;
import com.didi.sdk.business.api.TrackerApi;
import com.didi.sdk.business.core.msg.api.config.TrackHelper;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.push.didi.DiPushCenter;
import com.didi.sdk.foundation.tts.engine.TtsPlayer;
import com.peltelin.driver.order_serving.push.CommonDialogDmcMsgReceiver;
import com.peltelin.driver.order_serving.push.RecommendPsgDmcMsgReceiver;
import com.peltelin.driver.order_serving.push.ServingNoLocationDmcMsgReceiver;
import com.peltelin.driver.rallator.SecurityCallListener;
import com.peltelin.driver.util.MemoryDetectManager;

import app.ultron.UltronInitHelper;
import bc.HybridLog;
import bx.JvmTiCore;
import evranex.BusinessInitializer;
import logging.AndroidLogger;
import logging.LoggerManager;
import m80.Watermark;
import push.MarketingMsgPushListener;
import qg.PushMsgListener;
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

    /** The tag of the hybrid layer's "[ Fusion ]" lines. */
    private static final String HYBRID_LOG_TAG = "Fusion";

    /** The DMC push receivers: one of each per process, so registering again adds none. */
    private static final PushMsgListener<?>[] PUSH_RECEIVERS = {
            new CommonDialogDmcMsgReceiver(),
            new RecommendPsgDmcMsgReceiver(),
            new ServingNoLocationDmcMsgReceiver(),
            new SecurityCallListener()
    };
    /**
     * Static like the receivers above, so it is made once per process.
     */
    private static final MarketingMsgPushListener MARKETING_RECEIVER = new MarketingMsgPushListener();

    /**
     * Set in onCreate and null before it; getInstance returns whatever is stored here.
     */
    private static HHDriverApplication instance;

    public static HHDriverApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored right after super.onCreate, so every step below can already reach the context
        // through AppContext.get.
        instance = this;
        // From here on, each logger the LoggerManager makes is an AndroidLogger.
        LoggerManager.setFactory(AndroidLogger::new);
        // Hybrid-layer messages go to LogService under the Fusion tag.
        HybridLog.INSTANCE.setLogger(message -> LogService.getInstance().log(HYBRID_LOG_TAG, message));
        // Registered this early so every activity opened after start is reported to
        // PageServiceProvider.
        registerActivityLifecycleCallbacks(PageServiceProvider.getInstance());
        TrackHelper.INSTANCE.setTrackDelegate(TrackerApi.getInstance());
        OrderSelectorConfig.INSTANCE.configure();
        // The network layer gets its settings from AppNetInitCallBack, which reads the base URL,
        // the debug flag and the app id from their services on demand.
        NetRequestManager.getInstance().init(new AppNetInitCallBack(this));
        // The NAT64 mapping takes its settings from the remote toggle named by NAT64_TOGGLE.
        Nat64Mapper.INSTANCE.initialize(this, NAT64_TOGGLE);
        BusinessInitializer.init(this);
        SdkInitializer.initialize(this);
        UltronInitHelper.init(this);
        JvmTiCore.INSTANCE.initJvmTi(this);
        Watermark.init(this);
        Watermark.start();
        MemoryDetectManager.start();
        startPush();
        // The debug flag is the debuggable bit of the application's flags: a nonzero value after
        // masking means debuggable.
        AudioRecordService.getInstance().init(AudioRecordConfig.defaultConfig(), new AudioRecordServiceConfig(this,
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, null, null));
        TtsPlayer.INSTANCE.attachContext(this);
        LogService.getInstance().log("HHDriverApplication", "onCreate");
    }

    /** Registers the push receivers with the push hub and connects when the driver is signed in. */
    private void startPush() {
        // The order is initialize, then add the listeners, then start, so the receivers are
        // registered before the connection begins.
        DiPushCenter push = DiPushCenter.INSTANCE;
        push.initialize(this);
        // Adds the same static receiver objects each time startPush runs.
        for (PushMsgListener<?> receiver : PUSH_RECEIVERS) {
            push.addPushMsgListener(receiver);
        }
        push.registerPushListener(MARKETING_RECEIVER);
        push.startPushDefault();
    }
}
