/*
 * Writes TTS listener lines at debug level under one fixed tag.
 */
package kp

import android.util.Log

/** The TTS listeners' debug log. */
object TtsLog {
    fun d(msg: String) {
        Log.d("TtsLog", msg)
    }
}
