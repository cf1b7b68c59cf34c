/*
 * Writes every line to Android's log at warn level under the tag Task.
 */
package app.reflect

import android.util.Log

/** Log of the task wrappers in mt. */
class Logger {
    fun log(msg: String) {
        Log.w("Task", msg)
    }

    companion object {
        val instance = Logger()
    }
}
