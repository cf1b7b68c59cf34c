/*
 * Builds ARGB color ints whose red, green and blue come from a source color and whose alpha is set
 * from a 0..1 fraction.
 */
package com.didi.sdk.business.core.hotmap.util;

import android.graphics.Color;

public final class ColorUtil {

    public static final int MAX_ALPHA = 255;
    /**
     * 示例 #AARRGGBB
     */
    public static int parseColorWithAlpha(String sourceColor, float alphaValue) {
        return applyAlpha(Color.parseColor(sourceColor), alphaValue);
    }

    /***
     *
     * @param sourceColor  int align：argb
     * @param alphaValue   0~1.0f
     */
    public static int applyAlpha(int sourceColor, float alphaValue) {
        int sr = Color.red(sourceColor);
        int sg = Color.green(sourceColor);
        int sb = Color.blue(sourceColor);
        // Truncates, then clamps to 0..255, so 0.5 gives 127 and 1.2 gives 255; the source color's
        // own alpha is discarded.
        int sa = (int) (alphaValue * MAX_ALPHA);
        sa = sa < 0 ? 0 : sa > MAX_ALPHA ? MAX_ALPHA : sa;
        return Color.argb(sa, sr, sg, sb);
    }
}
