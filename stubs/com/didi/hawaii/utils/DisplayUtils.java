// Stand-in for the map engine's display helper: dp to pixels at the context's density.
package com.didi.hawaii.utils;

import android.content.Context;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
