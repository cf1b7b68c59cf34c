/*
 * A single shared instance whose page and navigation methods each write one info line under the
 * VoiceManager tag. They keep no state, so calling them in any order, or more than once, has no
 * effect beyond the log.
 */
package com.didi.map.sdk.assistant.business;

import android.util.Log;

/**
 * The voice assistant's engine side: it is told the page the assistant serves (main_page,
 * navi_page, ...) and when a navigation starts or ends. The recognizer is not here, so it logs.
 */
public final class VoiceManager {
    private static final String TAG = "VoiceManager";
    private static final VoiceManager INSTANCE = new VoiceManager();

    private VoiceManager() {
    }

    public static VoiceManager getInstance() {
        return INSTANCE;
    }

    /** Sets the page the assistant serves. */
    public void setPageId(String pageId) {
        // The page id is only joined into the log text; a null id shows as "null".
        Log.i(TAG, "page " + pageId);
    }

    /** A navigation started on the page. */
    public void onNavigationStart() {
        Log.i(TAG, "navigation started");
    }

    /** The navigation ended and its page is left. */
    public void onNavigationEnd() {
        Log.i(TAG, "navigation ended");
    }

    /** The navigation's information is gone. */
    public void onNavigationInfoCleared() {
        Log.i(TAG, "navigation info cleared");
    }
}
