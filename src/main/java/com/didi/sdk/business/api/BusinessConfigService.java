/*
 * Each call builds a new FormatConfig from the theme colour; e.g. "#3366CC" parses to 0xFF3366CC,
 * and Color.parseColor throws IllegalArgumentException on a string it cannot read.
 */
package com.didi.sdk.business.api;

import android.graphics.Color;

import com.didi.sdk.tools.utils.TextUtil;

/**
 * The business's display settings: highlighted server text takes the theme colour.
 */
public final class BusinessConfigService {

    private static final BusinessConfigService INSTANCE = new BusinessConfigService();

    private BusinessConfigService() {
    }

    public static BusinessConfigService getInstance() {
        return INSTANCE;
    }

    public TextUtil.FormatConfig getFormatConfig() {
        return new TextUtil.FormatConfig(Color.parseColor(ThemeConfig.getInstance().getThemeColor()));
    }
}
