@file:JvmName("TextsKt")

package com.kf.universal.pay.onecar.util

import android.view.View
import android.widget.TextView

/**
 * Sets the text if it is not blank, otherwise sets the given default.
 *
 * @param str text
 * @param def text used when [str] is null or blank
 */
fun TextView?.setTextOrDefault(str: CharSequence?, def: CharSequence) {
    this?.let { view ->
        val desc = if (str == null || str.isBlank()) {
            def
        } else {
            str
        }
        view.text = desc
    }
}

/**
 * Returns false for a null view or blank text, and leaves the existing text unchanged.
 */
fun TextView?.setTextIfNotEmpty(str: CharSequence?): Boolean {
    this?.let {
        return if (str == null || str.isBlank()) {
            false
        } else {
            it.text = str
            true
        }
    }
    return false
}

fun TextView?.setTextOrInvisible(str: CharSequence?) {
    this?.let {
        // Blank input keeps the previous text and uses INVISIBLE, so the view still takes up
        // layout space.
        if (str == null || str.isBlank()) {
            it.visibility = View.INVISIBLE
        } else {
            it.text = str
            it.visibility = View.VISIBLE
        }
    }
}

/**
 * Shows the view with the text if it is not blank, otherwise hides it.
 * When [predicate] returns true the text is not set by this function.
 */
fun TextView?.setTextOrHide(
    str: CharSequence?,
    predicate: ((tv: TextView, str: CharSequence) -> Boolean)? = null
): Boolean {
    this?.let {
        if (str == null || str.isBlank()) {
            it.visibility = View.GONE
            return false
        } else {
            // A predicate returning true means it handled the text itself, and the view is still
            // shown.
            if (predicate == null || !predicate(it, str)) {
                it.text = str
            }
            it.visibility = View.VISIBLE
        }
        return true
    }
    return false
}
