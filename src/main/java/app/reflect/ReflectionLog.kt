/*
 * Writes every line to Android's log at warn level under the tag Reflection.
 */
package app.reflect

import android.util.Log

/** Log of the reflection helpers. */
object ReflectionLog {
    fun log(msg: String) {
        Log.w("Reflection", msg)
    }
}
