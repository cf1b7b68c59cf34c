/*
 * Converts dp and sp values to pixels using the system display metrics, and rewrites a decimal
 * string by shifting each digit down by one, keeping only the first fractional part.
 */
@file:JvmName("NumberKit")

package com.kf.universal.pay.onecar.util

import android.content.res.Resources

val density: Float by lazy {
    Resources.getSystem().displayMetrics.density
}

val scale: Float by lazy {
    Resources.getSystem().displayMetrics.scaledDensity
}

/**
 * The added 0.5 makes the later toInt round to nearest: 1.3 dp at density 2 gives 3.1, so dpToPx
 * returns 3.
 */
fun <T : Number> T.dpToPxFloat(): Float = if (this == 0) {
    0f
} else {
    this.toFloat() * density + 0.5f
}

fun <T : Number> T.dpToPx(): Int = this.dpToPxFloat().toInt()

inline fun <reified T : Number> T.spToPx(): Int = (this.toFloat() * scale + 0.5f).toInt()

/**
 * Shifts every digit down by one (0 becomes 9). At the first non-digit character
 * the digits converted so far are returned.
 */
private fun transformDigits(s: String?): String {
    if (s == null || s.isBlank()) {
        return ""
    }

    val sb = StringBuilder()
    return try {
        for (i in s.indices) {
            // Each character is parsed alone, so a sign, space or any other non-digit throws and
            // ends the loop.
            sb.append(((s.subSequence(i, i + 1).toString().toInt() + 9) % 10))
        }
        sb.toString()
    } catch (e: NumberFormatException) {
        sb.toString()
    }
}

@Throws(NumberFormatException::class)
fun formatNumber(numStr: String): String {
    val parts = numStr.split(".")
    val integerPart = transformDigits(parts[0])
    // This is reached for input with no leading digits, such as ".5".
    if (integerPart.isBlank()) {
        throw NumberFormatException()
    }
    val later = if (parts.size > 1) {
        transformDigits(parts[1])
    } else {
        ""
    }
    return if (later.isNotBlank()) {
        "$integerPart.$later"
    } else {
        integerPart
    }
}
