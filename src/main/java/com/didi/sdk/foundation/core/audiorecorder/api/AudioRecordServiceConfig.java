/*
 * An immutable holder passed to the recording service's init, which keeps it until release. The
 * nested AudioRecordBizManagers bundles four manager references behind getters, and the manager
 * and listener types are declared as nested interfaces.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * What the app hands the recording service at init: its context, whether it is debuggable, the
 * activity that asks for the microphone, and the app's business managers.
 */
public class AudioRecordServiceConfig {
    private final Context appContext;
    private final boolean debuggable;
    private final FragmentActivity activity;
    private final AudioRecordBizManagers bizManagers;

    public AudioRecordServiceConfig(Context appContext, boolean debuggable,
                                    @Nullable FragmentActivity activity, @Nullable AudioRecordBizManagers bizManagers) {
        this.appContext = appContext;
        this.debuggable = debuggable;
        this.activity = activity;
        this.bizManagers = bizManagers;
    }

    public Context getAppContext() {
        return appContext;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    @Nullable
    public FragmentActivity getActivity() {
        return activity;
    }

    @Nullable
    public AudioRecordBizManagers getBizManagers() {
        return bizManagers;
    }

    /** The app's login, online, order and TTS managers, each of which may be absent. */
    public static class AudioRecordBizManagers {
        private final BizPassportManager passportManager;
        private final BizOnlineStateManager onlineStateManager;
        private final BizOrderServingManager orderServingManager;
        private final TtsService ttsService;

        /**
         * The four references are stored as given, without checks.
         */
        public AudioRecordBizManagers(BizPassportManager passportManager, BizOnlineStateManager onlineStateManager,
                                      BizOrderServingManager orderServingManager, TtsService ttsService) {
            this.passportManager = passportManager;
            this.onlineStateManager = onlineStateManager;
            this.orderServingManager = orderServingManager;
            this.ttsService = ttsService;
        }

        public BizPassportManager getPassportManager() {
            return passportManager;
        }

        public BizOnlineStateManager getOnlineStateManager() {
            return onlineStateManager;
        }

        public BizOrderServingManager getOrderServingManager() {
            return orderServingManager;
        }

        public TtsService getTtsService() {
            return ttsService;
        }

        public interface BizPassportManager {
            interface LoginStateChangedListener {
            }
        }

        public interface BizOnlineStateManager {
            interface OnlineStateChangedListener {
            }
        }

        public interface BizOrderServingManager {
            interface OrderOrStateChangedListener {
            }

            interface TravelServingStateChangedListener {
            }
        }

        public interface TtsService {
            interface TtsListener {
            }
        }
    }
}
