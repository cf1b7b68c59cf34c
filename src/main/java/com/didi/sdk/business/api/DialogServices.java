/*
 * Wraps a DialogInfo in an HHDialogFragment. The method does not add the fragment to any fragment
 * manager, so the caller shows it.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment;

/**
 * Makes the dialog fragment that shows a DialogInfo.
 */
public final class DialogServices {

    private static final DialogServices INSTANCE = new DialogServices();

    private DialogServices() {
    }

    public static DialogServices getInstance() {
        return INSTANCE;
    }

    /** A bottom-style dialog for the info, or null without one. */
    public DialogFragment createDialogFragment(Context context, DialogServiceProvider.DialogInfo dialogInfo) {
        // A null info gives null, so callers must check before showing.
        return dialogInfo == null ? null : new HHDialogFragment(dialogInfo);
    }
}
