/*
 * Keeps the driver's on-duty flag and shows interceptions of duty changes. startOff and endOff
 * only set a volatile flag that isOnline reads. showIntercept gets the current activity from the
 * lifecycle service and copies the model's title, content and buttons into a dialog. Each button
 * press then goes to the param's callback.
 */
package com.didi.sdk.business.core.carstatus.api;

import android.app.Activity;

import com.didi.sdk.business.api.ActivityLifecycleService;
import com.didi.sdk.business.api.DialogServiceManager;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel;
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam;

/**
 * The driver's on-duty state: startOff takes the driver on duty, endOff off duty.
 */
public final class OnlineStateBusinessService {

    private static final OnlineStateBusinessService INSTANCE = new OnlineStateBusinessService();

    private volatile boolean online;

    private OnlineStateBusinessService() {
    }

    public static OnlineStateBusinessService getInstance() {
        return INSTANCE;
    }

    public boolean isOnline() {
        return online;
    }

    public void startOff() {
        online = true;
    }

    public void endOff(OnlineStateBusinessServiceProvider.EndOffParams params) {
        online = false;
    }

    /**
     * Shows the interception as a dialog over the current activity; each button press goes to
     * the param's callback with its type. False when there is nothing to show it on.
     */
    public boolean showIntercept(InterceptParam param) {
        Activity activity = ActivityLifecycleService.getInstance().getCurrentActivity();
        InterceptModel model = param.getModel();
        // If either one is missing, no dialog is shown and the callback never runs; the caller
        // learns this only from the false result.
        if (activity == null || model == null) {
            return false;
        }
        DialogServiceProvider.DialogInfo info = new DialogServiceProvider.DialogInfo();
        info.title = model.title;
        info.content = model.content;
        info.button = model.buttons;
        // Every press, whatever its button id, reaches the callback as FROM_DIALOG with the
        // pressed button's type and a null error.
        DialogServiceManager.getInstance().showDialog(activity, info, null, (buttonId, type, tag) -> {
            // The callback is read when the button is pressed; if it is null, presses are ignored.
            if (param.getCallback() != null) {
                param.getCallback().invoke(InterceptParam.FROM_DIALOG, type, null);
            }
        });
        return true;
    }
}
