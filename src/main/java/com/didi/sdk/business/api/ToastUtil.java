/*
 * Shows short toasts from any thread through one shared instance. Each toast is posted to the main
 * looper and built with the app context, so it does not depend on any activity.
 */
package com.didi.sdk.business.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short toasts on the main thread; empty text shows nothing.
 */
public final class ToastUtil {

    private static final ToastUtil INSTANCE = new ToastUtil();
    private final Handler main = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The toast is posted rather than shown at once, so even a call from the main thread shows
        // it on a later pass of the loop.
        main.post(() -> Toast.makeText(AppContextProvider.getInstance().getAppContext(), text, Toast.LENGTH_SHORT).show());
    }
}
