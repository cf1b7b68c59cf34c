/*
 * Sends every entry point (openScheme, jump, jumpTo and open) to openScheme, which turns the URL
 * into an ACTION_VIEW Intent and starts it from the given context. The static field instance and
 * both accessors give the same object.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens scheme URLs (app pages, web pages) with a view Intent.
 */
public final class SchemeJumpService {

    private static final SchemeJumpService INSTANCE = new SchemeJumpService();

    public static final SchemeJumpService instance = INSTANCE;

    private SchemeJumpService() {
    }

    public static SchemeJumpService getInstance() {
        return INSTANCE;
    }

    public static SchemeJumpService instance() {
        return INSTANCE;
    }

    /**
     * Starts the page the URL names; false for an empty URL or when nothing can open it.
     */
    public boolean openScheme(Context context, String url) {
        // A null context or a null or empty URL returns false before any Intent is built.
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity, such as the
            // application, needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // When no installed activity handles the URI, the failure is logged through LogService
            // and reported as false; other exceptions propagate.
            LogService.getInstance().log("SchemeJumpService", "no page for " + url);
            return false;
        }
    }

    public boolean jump(Context context, String url) {
        return openScheme(context, url);
    }

    public boolean jumpTo(Context context, String url) {
        return openScheme(context, url);
    }

    public boolean open(Context context, String url) {
        return openScheme(context, url);
    }
}
