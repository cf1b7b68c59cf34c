// Stand-in for the map engine's clock.
package com.didi.hawaii.utils;

import android.os.SystemClock;

public final class HWSystem {
    private HWSystem() {
    }

    /** Milliseconds since boot. */
    public static long currentTime() {
        return SystemClock.elapsedRealtime();
    }
}
