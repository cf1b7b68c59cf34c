/*
 * Reads dimensions, strings, colours and layouts through the running application rather than an
 * activity, so values follow the application's configuration and theme. Several dimension helpers
 * are the same rounded pixel lookup under different names. parseColorOrDefault falls back to the
 * colour resource for null and for any text Color.parseColor rejects, such as "#12". The remaining
 * helpers set up gradient drawables and nullable text.
 */
package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/** The app's resources, read through the running application. */
private val resources get() = ApplicationHolder.getApplication().resources

/** A dimension resource in whole pixels. */
fun getDimensionPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** Same as [getDimensionPx]. */
fun dimenToPx(@DimenRes id: Int): Int = getDimensionPx(id)

/**
 * The string for the application's current configuration, so its locale rather than an activity's.
 */
fun getResString(@StringRes id: Int): String = resources.getString(id)

/**
 * Inflating from the application context gives the views the application theme, not an activity's.
 */
fun inflateLayout(@LayoutRes id: Int, parent: ViewGroup?, attachToParent: Boolean): View =
    LayoutInflater.from(ApplicationHolder.getApplication()).inflate(id, parent, attachToParent)

/** Same as [getDimensionPx]. */
fun getDimenPx(@DimenRes id: Int): Int = getDimensionPx(id)

/** Same as [getDimensionPx]. */
fun dimenPx(@DimenRes id: Int): Int = getDimensionPx(id)

/** A colour resource's colour. */
fun Int.toColor(): Int = ApplicationHolder.getApplication().getColor(this)

/** The colour the text names (#RRGGBB or #AARRGGBB), or the colour resource's when it names none. */
fun parseColorOrDefault(color: String?, @ColorRes defaultColorRes: Int): Int =
    color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: defaultColorRes.toColor()

/** The drawable as a gradient from start to end along the orientation, with the corners' radii in pixels. */
fun GradientDrawable.withGradient(
    @ColorInt start: Int,
    @ColorInt end: Int,
    orientation: GradientDrawable.Orientation,
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float
): GradientDrawable = apply {
    // Replaces any colours the drawable had with these two, start first, then end.
    colors = intArrayOf(start, end)
    this.orientation = orientation
    // cornerRadii takes eight values, an x and a y radius for each corner in the order top-left,
    // top-right, bottom-right, bottom-left. Each argument fills both, so topLeft = 8f gives a
    // round 8 px corner and the array starts 8, 8.
    cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
}

/** Sets the text, or clears it for null. */
fun TextView.setTextSafely(text: CharSequence?) {
    // Null becomes empty text, so any previous text is cleared.
    this.text = text ?: ""
}
