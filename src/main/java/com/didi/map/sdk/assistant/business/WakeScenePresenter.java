/*
 * Abstract base presenter that tracks one wake scene and the voice view listener serving it.
 * enterScene stores the scene and its name, marks the presenter active, and binds the listener.
 * Binding keeps the listener only weakly and registers a callback that forwards voice view state
 * changes to the subclass hook. exitScene marks the presenter exited and drops the scene, so later
 * lookups and the retain time fall back to null or -1.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.RestrictTo;

import logging.AssistantLog;
import scene.SceneDispatcher;
import voice.Host;
import voiceview.VoiceView;
import voice.VoiceViewListener;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.WakeScene;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class WakeScenePresenter {

    public static final String TAG = "WakeScenePresenter";

    public String sceneName;
    public WakeScene wakeScene;
    public WeakReference<VoiceViewListener> voiceViewListenerRef;
    /**
     * Set by exitScene and cleared by enterScene; getActiveWakeScene returns null while it is
     * true.
     */
    public boolean exited;
    public Host host;

    public int getType() {
        return 0;
    }

    public String getName() {
        return null;
    }

    public abstract void onActionResult(ActionResult result);

    public void setHost(Host host) {
        this.host = host;
    }

    /**
     * A result is given only while a scene is held and setHost has supplied a host, so after
     * exitScene this returns -1.
     */
    public long getWakeSceneRetainTime() {
        if (wakeScene != null && host != null) {
            long hostRemainTime = host.getRemainTime();
            log("getWakeSceneRetainTime" + " hostRemainTime=" + hostRemainTime);
            return hostRemainTime;
        }
        return -1;
    }

    @CallSuper
    public void enterScene(Context context, String name, WakeScene wakeScene,
                           SceneDispatcher.Callback wakeSceneCallback, VoiceViewListener voiceViewListener) {
        log("enterScene " + wakeScene);
        this.wakeScene = wakeScene;
        this.sceneName = name;
        exited = false;
        // A null listener returns early without touching voiceViewListenerRef, so a listener bound
        // by an earlier enterScene stays reachable.
        bindVoiceViewListener(voiceViewListener);
    }

    /**
     * Returns the current wake scene, or null once the scene has been exited.
     */
    public WakeScene getActiveWakeScene() {
        if (exited) {
            return null;
        }
        return wakeScene;
    }

    public String getSceneName() {
        return sceneName;
    }

    public WakeScene getWakeScene() {
        return wakeScene;
    }

    /**
     * Returns the bound listener if it is still alive and not released, otherwise null.
     */
    public VoiceViewListener getVoiceViewListener() {
        if (voiceViewListenerRef != null) {
            VoiceViewListener voiceViewListener = voiceViewListenerRef.get();
            if (voiceViewListener != null) {
                if (!voiceViewListener.isReleased()) {
                    return voiceViewListener;
                }
            }
        }
        return null;
    }

    public void bindVoiceViewListener(VoiceViewListener voiceViewListener) {
        if (voiceViewListener == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }

        // The weak reference lets the listener be collected; getVoiceViewListener then returns
        // null instead of a stale object.
        voiceViewListenerRef = new WeakReference<>(voiceViewListener);
        voiceViewListener.addCallback(new VoiceViewListener.Callback() {
            @Override
            public void onViewAttached(VoiceView view) {

            }

            @Override
            public void onViewDetached(VoiceView view) {

            }

            @Override
            public void onStateChanged(VoiceView view, int state) {
                // Only state changes reach the subclass; attach, detach and destroy events are
                // ignored here.
                WakeScenePresenter.this.onVoiceViewStateChanged(view, state);
            }

            @Override
            public void onViewDestroyed(VoiceView view) {

            }
        });
    }

    /**
     * Subclass hook, called from the callback that bindVoiceViewListener registers.
     */
    public abstract void onVoiceViewStateChanged(VoiceView view, int state);

    @CallSuper
    public void exitScene() {
        // enterScene clears exited again, so a scene entered later is active.
        exited = true;
        wakeScene = null;
    }

    public void log(String msg) {
        AssistantLog.getInstance().log(TAG, msg);
    }
}
