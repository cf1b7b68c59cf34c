package com.didi.sdk.foundation.tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/** The app's resources, read through the running application. */
private val resources get() = ApplicationHolder.getApplication().resources

/** A dimension resource in whole pixels. */
fun getDimensionPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** Same as [getDimensionPx]. */
fun dimenToPx(@DimenRes id: Int): Int = getDimensionPx(id)

fun getResString(@StringRes id: Int): String = resources.getString(id)

fun inflateLayout(@LayoutRes id: Int, parent: ViewGroup?, attachToParent: Boolean): View =
    LayoutInflater.from(ApplicationHolder.getApplication()).inflate(id, parent, attachToParent)
