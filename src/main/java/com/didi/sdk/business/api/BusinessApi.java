/*
 * A singleton that routes the context to AppContextProvider and the start colour to ThemeConfig,
 * and works out the end colour from a colour resource. Its shared TaggedLogger is reached
 * statically through logger().
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.util.Log;

import com.peltelin.driver.R;

/**
 * What the business modules reach of the app: its context and a tagged logger.
 */
public final class BusinessApi {

    private static final BusinessApi INSTANCE = new BusinessApi();
    /**
     * One logger shared by all callers, created with the class.
     */
    private static final TaggedLogger LOGGER = new TaggedLogger();

    private BusinessApi() {
    }

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    public static BusinessApi instance() {
        return INSTANCE;
    }

    /** The theme's gradient start colour, as #RRGGBB. */
    public String getStartColor() {
        return ThemeConfig.getInstance().getThemeColor();
    }

    /** The theme's gradient end colour, as #RRGGBB. */
    public String getEndColor() {
        int color = getAppContext().getColor(R.color.theme_color_end);
        // Masking drops the alpha byte: 0xFF3366CC & 0xFFFFFF is 0x3366CC, which is printed as
        // #3366CC, zero-padded to six upper-case hex digits.
        return String.format("#%06X", color & 0xFFFFFF);
    }

    public static TaggedLogger logger() {
        return LOGGER;
    }

    public Context getAppContext() {
        return AppContextProvider.getInstance().getAppContext();
    }

    /** Writes tagged lines to android.util.Log. */
    public static final class TaggedLogger {
        public void info(String tag, String msg) {
            Log.i(tag, msg);
        }

        public void error(String tag, String msg) {
            Log.e(tag, msg);
        }

        public void error(String tag, String msg, Throwable t) {
            Log.e(tag, msg, t);
        }
    }
}
