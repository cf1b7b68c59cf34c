package com.didi.sdk.business.api;

/**
 * The dialog service's contract: what a dialog shows.
 */
public final class DialogServiceProvider {

    private DialogServiceProvider() {
    }

    public static class DialogInfo {
        public String title;
        public String content;
    }
}
