/*
 * Converts dp to whole pixels using the display metrics from the given context.
 */
package com.didiglobal.watermark.utils

import android.content.Context
import android.util.TypedValue

fun dp2px(value: Float, context: Context): Int {
    return dimensionToPx(value, context)
}

private fun dimensionToPx(value: Float, context: Context): Int {
    val metrics = context.resources.displayMetrics
    val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics)
    // Rounds half away from zero, but a nonzero value never becomes 0 px: at density 1, 0.3 dp
    // rounds to 0 yet returns 1, and -0.3 returns -1.
    val rounded = if (size >= 0) (size + 0.5f) else (size - 0.5f)

    return when {
        rounded.toInt() != 0 -> rounded.toInt()
        value == 0f -> 0
        value > 0 -> 1
        else -> -1
    }
}
