/*
 * Lets callers get the dialog fragment shown under a tag, wrapped in Result, without reaching into
 * a fragment manager themselves.
 */
package com.didi.sdk.business.api;

import androidx.fragment.app.DialogFragment;

/**
 * Finds a dialog that is showing, by the name it was shown under.
 */
public interface DialogLookup {

    /**
     * Implementations may return null when nothing is found, as DialogLookupProvider does.
     */
    Result find(String name);

    final class Result {
        public final DialogFragment dialog;

        public Result(DialogFragment dialog) {
            this.dialog = dialog;
        }
    }
}
