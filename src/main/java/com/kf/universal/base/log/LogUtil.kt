/*
 * fi writes the message to Android's log at info level under the given tag.
 */
package com.kf.universal.base.log

import android.util.Log

/** The pay module's log. */
object LogUtil {
    @JvmStatic
    fun fi(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
