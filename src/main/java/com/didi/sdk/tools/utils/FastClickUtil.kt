/*
 * Reports whether a tap comes less than 500 ms after the last accepted tap. It uses the monotonic
 * elapsed-realtime clock and one state shared across the process.
 */
package com.didi.sdk.tools.utils

import android.os.SystemClock

/** Tells a tap that follows the previous one too closely (within 500 ms). */
object FastClickUtil {
    private const val INTERVAL = 500L
    /**
     * Starting at -500 puts the first tap, at elapsed time 0 or later, at least 500 ms after it,
     * so the first tap is never fast.
     */
    private var last = -INTERVAL

    @JvmStatic
    @Synchronized
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A fast tap leaves last unchanged, so the window runs from the last accepted tap. Taps at
        // 1000, 1300 and 1600 ms give false, true, false.
        val fast = now - last in 0 until INTERVAL
        if (!fast) {
            last = now
        }
        return fast
    }
}
