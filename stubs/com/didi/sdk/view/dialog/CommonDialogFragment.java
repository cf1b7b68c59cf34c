// Stand-in for the SDK's common dialog: a title, a message and two buttons.
package com.didi.sdk.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public class CommonDialogFragment extends DialogFragment {
    private Builder builder;

    /** Told when a button is pressed. */
    public interface OnClickListener {
        void onClick(CommonDialogFragment dialog, View view);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setTitle(builder.title)
                .setMessage(builder.message)
                .setNegativeButton(builder.negativeText, null)
                .setPositiveButton(builder.positiveText, null).create();
        dialog.setOnShowListener(d -> {
            bind(dialog, DialogInterface.BUTTON_NEGATIVE, builder.negative);
            bind(dialog, DialogInterface.BUTTON_POSITIVE, builder.positive);
        });
        return dialog;
    }

    private void bind(AlertDialog dialog, int which, OnClickListener listener) {
        View button = dialog.getButton(which);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, v);
            } else {
                dismiss();
            }
        });
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence negativeText;
        private CharSequence positiveText;
        private OnClickListener negative;
        private OnClickListener positive;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            negativeText = text;
            negative = listener;
            return this;
        }

        public Builder setPositiveButton(int textRes, OnClickListener listener) {
            positiveText = context.getString(textRes);
            positive = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonDialogFragment build() {
            CommonDialogFragment fragment = new CommonDialogFragment();
            fragment.builder = this;
            fragment.setCancelable(cancelable);
            return fragment;
        }
    }
}
