/*
 * Writes TTS engine lines at info level under one fixed tag.
 */
package kp

import android.util.Log

/** The TTS engine's log. */
object Logger {
    fun info(msg: String) {
        Log.i("TtsEngine", msg)
    }
}
