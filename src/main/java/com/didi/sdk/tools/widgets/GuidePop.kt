/*
 * Builds and shows a guide bubble. The Builder collects the text, width, touch and placement
 * settings. build wraps a white-on-dark TextView in a PopupWindow and copies the settings into a
 * GuidePop, and show drops that window below an anchor view.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A guide bubble: a text in a popup next to its anchor. */
class GuidePop private constructor(val window: PopupWindow, val showArrow: Boolean, val gravity: Int, val arrowOffset: Int) {

    /** Shows the bubble below the anchor, moved by the offsets. */
    fun show(anchor: View, xOffset: Int, yOffset: Int, anchorX: Int) {
        // The Builder's gravity is passed to the window unchanged, and the x and y offsets are
        // applied in pixels.
        window.showAsDropDown(anchor, xOffset, yOffset, gravity)
    }

    class Builder {
        private var text: CharSequence? = null
        private var outsideTouchable = false
        /**
         * Defaults to WRAP_CONTENT, so the bubble is only as wide as its text unless setWidth
         * gives a width in pixels.
         */
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var showArrow = false
        private var gravity = 0
        private var arrowOffset = 0

        fun setText(text: CharSequence?) = apply { this.text = text }
        fun setOutsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }
        fun setWidth(width: Int) = apply { this.width = width }
        fun setShowArrow(show: Boolean) = apply { showArrow = show }
        fun setGravity(gravity: Int) = apply { this.gravity = gravity }
        fun setArrowOffset(offset: Int) = apply { arrowOffset = offset }

        fun build(context: Context): GuidePop {
            val content = TextView(context).apply {
                text = this@Builder.text
                setTextColor(Color.WHITE)
                // The 0xCC alpha is 204 out of 255, so the black is mostly opaque and the page
                // shows faintly through it.
                setBackgroundColor(0xCC000000.toInt())
                // Padding is in raw pixels, not dp, so it looks smaller on denser screens.
                setPadding(24, 16, 24, 16)
            }
            val window = PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // The default ColorDrawable is transparent. It gives the window a background
                // without any visible fill.
                setBackgroundDrawable(ColorDrawable())
                isOutsideTouchable = outsideTouchable
            }
            // Each call makes a new TextView and window, so building twice gives two separate
            // popups.
            return GuidePop(window, showArrow, gravity, arrowOffset)
        }
    }
}
