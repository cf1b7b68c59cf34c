/*
 * Both calls write a debug-level Logcat line under the given tag.
 */
package com.sdk.address.util

import android.util.Log

/** The address pages' log. */
object AddressLog {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun d(tag: String, msg: String) = log(tag, msg)
}
