/*
 * Passes dismissal to LoadingApi, so it closes the same dialog that LoadingApi.showLoading opened;
 * with none showing, the call does nothing.
 */
package com.didi.sdk.business.api;

/**
 * The business modules' access to the loading dialog.
 */
public final class LoadingDialogManager {

    private static final LoadingDialogManager INSTANCE = new LoadingDialogManager();

    private LoadingDialogManager() {
    }

    public static LoadingDialogManager getInstance() {
        return INSTANCE;
    }

    /** Dismisses the loading dialog, if one shows. */
    public void dismissLoading() {
        LoadingApi.getInstance().hideLoading();
    }
}
