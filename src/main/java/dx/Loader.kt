/*
 * Holds one shared application context, set by prepare, for the native libraries to load in.
 */
package dx

import android.content.Context

/** Prepares the APM tools' native libraries: keeps the app context they load in. */
class Loader private constructor() {

    @Volatile
    var context: Context? = null
        private set

    fun prepare(context: Context) {
        // Keeps the application context rather than the one passed, so a passed activity is not
        // held.
        this.context = context.applicationContext
    }

    object Holder {
        val instance = Loader()
    }
}
