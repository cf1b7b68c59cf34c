/*
 * Writes the package download store's debug and error lines to the Android log under one fixed
 * tag.
 */
package download.log

import android.util.Log

/** Log of the package download store. */
object PkgLog {
    private const val TAG = "PkgDownload"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String, t: Throwable) {
        Log.e(TAG, msg, t)
    }
}
