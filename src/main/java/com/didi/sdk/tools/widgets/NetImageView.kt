/*
 * Loads a picture from a URL into this view through Glide, with the request tied to the view's
 * lifecycle. setImageUrl makes the same call under another name.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** An image view that shows a picture from a URL. */
class NetImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun loadImage(url: String?) {
        // into(this) replaces any earlier request on this view, so a slow earlier URL does not
        // overwrite a later one.
        Glide.with(this).load(url).into(this)
    }

    fun setImageUrl(url: String?) = loadImage(url)
}
