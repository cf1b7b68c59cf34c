/*
 * Gives one shared logger that writes info and warning lines under the caller's tag.
 */
package hx

import android.util.Log

/** The APM tools' log. */
object Logs {
    private val logger = TaggedLog()

    fun logger() = logger

    class TaggedLog {
        fun info(tag: String, msg: String) {
            Log.i(tag, msg)
        }

        fun warn(tag: String, msg: String) {
            Log.w(tag, msg)
        }
    }
}
