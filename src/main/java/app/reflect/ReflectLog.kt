/*
 * Writes info and error lines to Android's log at the matching levels under one shared tag.
 */
package app.reflect

import android.util.Log

/** Log of the executor settings. */
object ReflectLog {
    private const val TAG = "TheOneExecutors"

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
