/*
 * Thin wrapper over Android's Log for the watermark module: debug writes at debug level, while
 * info and log both write at info level.
 */
package com.didiglobal.watermark.utils

import android.util.Log

/** The watermark module's log. */
object Logger {
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
