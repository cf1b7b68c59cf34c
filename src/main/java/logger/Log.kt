/*
 * Writes debug lines, and error lines with an optional throwable, under the caller's tag.
 */
package logger

/** Tagged logging to android.util.Log. */
object Log {
    @JvmStatic
    fun debug(tag: String, content: String) {
        android.util.Log.d(tag, content)
    }

    @JvmStatic
    fun error(tag: String, content: String, t: Throwable?) {
        android.util.Log.e(tag, content, t)
    }
}
