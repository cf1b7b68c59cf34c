/*
 * Writes remote-config debug and error lines under one tag.
 */
package iw

import android.util.Log

/** The remote-config log. */
object RemoteLog {
    private const val TAG = "RemoteConfig"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
