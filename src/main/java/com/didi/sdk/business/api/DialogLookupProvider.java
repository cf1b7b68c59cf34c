/*
 * Answers lookups from the support fragment manager of the top FragmentActivity that
 * PageServiceProvider tracks.
 */
package com.didi.sdk.business.api;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Looks dialogs up among the fragments of the activity on top.
 */
public final class DialogLookupProvider implements DialogLookup {

    private static final DialogLookupProvider INSTANCE = new DialogLookupProvider();

    private DialogLookupProvider() {
    }

    public static DialogLookupProvider getInstance() {
        return INSTANCE;
    }

    /** The dialog fragment shown under this tag on the top activity, or null. */
    @Override
    public Result find(String name) {
        FragmentActivity activity = PageServiceProvider.getInstance().getTopActivity();
        // No resumed FragmentActivity is known, so there is no fragment manager to search.
        if (activity == null) {
            return null;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(name);
        // A fragment under that tag that is not a DialogFragment also gives null, so a non-null
        // Result always holds a dialog.
        return fragment instanceof DialogFragment ? new Result((DialogFragment) fragment) : null;
    }
}
