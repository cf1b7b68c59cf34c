/*
 * Formats the theme colour resource as a hex string, reading it again through the app context on
 * every call.
 */
package com.didi.sdk.business.api;

import com.peltelin.driver.R;

/**
 * The app's theme colour, from its resources.
 */
public final class ThemeConfig {

    private static final ThemeConfig INSTANCE = new ThemeConfig();

    private ThemeConfig() {
    }

    public static ThemeConfig getInstance() {
        return INSTANCE;
    }

    /** The theme colour as #RRGGBB. */
    public String getThemeColor() {
        int color = AppContextProvider.getInstance().getAppContext().getColor(R.color.theme_color);
        // The mask drops the alpha byte, so 0xFF3366CC gives "#3366CC". %06X pads with zeros, so
        // 0xFF0000FF gives "#0000FF".
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
