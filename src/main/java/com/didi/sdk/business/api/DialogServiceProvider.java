/*
 * Groups the plain data types that describe a dialog with the interfaces that hear it. DialogInfo
 * and DialogButtonInfo are filled through their builders, DialogServiceManager reads them to build
 * the dialog, and ActionListener and DialogCallback receive its presses. Fields are public and
 * mutable, so whoever holds a built object can still change it.
 */
package com.didi.sdk.business.api;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog service's contract: what a dialog shows, and who hears its buttons.
 */
public final class DialogServiceProvider {

    private DialogServiceProvider() {
    }

    /** What a dialog shows: title, content and its buttons. */
    public static class DialogInfo {
        public String title;
        public String content;
        /**
         * Defaults to true, so a dialog can be cancelled unless setCancelable(false) is called.
         */
        public boolean cancelable = true;
        /**
         * Stays null until setButton is called; DialogServiceManager treats null like an empty
         * list.
         */
        public List<DialogButtonInfo> button;

        /** A button: its text, whether it is the highlighted one, and what it opens. */
        public static class DialogButtonInfo {
            public int id;
            public int type;
            public String text;
            /**
             * DialogServiceManager makes the first highlighted button confirm; when none is
             * highlighted, the first button is.
             */
            public boolean is_highlight;
            /**
             * When set, DialogServiceManager opens it as a scheme after the press.
             */
            public String url;
            public String clickEvent;

            public static final class Builder {
                /**
                 * build() returns this same object, so setters called after build still change the
                 * returned button, and one builder yields one shared instance.
                 */
                private final DialogButtonInfo info = new DialogButtonInfo();

                public Builder setText(String text) {
                    info.text = text;
                    return this;
                }

                public Builder setHighlight(boolean highlight) {
                    info.is_highlight = highlight;
                    return this;
                }

                public Builder setId(int id) {
                    info.id = id;
                    return this;
                }

                public DialogButtonInfo build() {
                    return info;
                }
            }
        }

        public static final class Builder {
            private final DialogInfo info = new DialogInfo();

            public Builder setTitle(String title) {
                info.title = title;
                return this;
            }

            public Builder setContent(String content) {
                info.content = content;
                return this;
            }

            public Builder setCancelable(boolean cancelable) {
                info.cancelable = cancelable;
                return this;
            }

            public Builder setButton(DialogButtonInfo... buttons) {
                // Each call replaces the list instead of adding to it; calling it with no
                // arguments leaves an empty list, not null.
                info.button = new ArrayList<>();
                for (DialogButtonInfo b : buttons) {
                    info.button.add(b);
                }
                return this;
            }

            public DialogInfo build() {
                return info;
            }
        }
    }

    /** Hears which button of a shown dialog was pressed. */
    public interface ActionListener {
        /**
         * DialogServiceManager passes the pressed button's id and type, with a null tag.
         */
        void onAction(int buttonId, int type, String tag);
    }

    /** Hears the confirm (highlighted) or cancel button of a shown dialog. */
    public interface DialogCallback<T> {
        /**
         * DialogServiceManager calls both methods with every argument null.
         */
        void onConfirm(String id, T data, String msg);

        void onCancel(String id, T data, String msg);
    }

    /** A DialogCallback that ignores both buttons unless overridden. */
    public abstract static class SimpleDialogCallback<T> implements DialogCallback<T> {
        @Override
        public void onConfirm(String id, T data, String msg) {
        }

        @Override
        public void onCancel(String id, T data, String msg) {
        }
    }

    /** A dialog the service manages: showing, showing with a message or a timeout, dismissing. */
    public interface DialogService {
        Dialog getInstance();

        boolean isShowing();

        void dismiss();

        Dialog show(String msg);

        Dialog show(long timeout);

        Dialog show();
    }
}
