package com.didi.sdk.business.api;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the loading dialog on screen, and takes it down.
 */
public final class LoadingDialogManager {

    private static final LoadingDialogManager INSTANCE = new LoadingDialogManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Dialog loading;

    private LoadingDialogManager() {
    }

    public static LoadingDialogManager getInstance() {
        return INSTANCE;
    }

    /** Dismisses the loading dialog, if one shows. */
    public void dismissLoading() {
        main.post(() -> {
            Dialog dialog = loading;
            loading = null;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
