/*
 * Asks Apollo for the named toggle on every call and returns whether it allows, so a remote change
 * shows up at the next check.
 */
package app.ultron

import android.content.Context
import com.didichuxing.apollo.sdk.Apollo

/** Whether Ultron may build its cache asynchronously: a remote toggle. */
object AsyncCacheSwitch {
    private const val TOGGLE = "app_ultron_async_cache"

    fun open(context: Context): Boolean = Apollo.getToggle(TOGGLE).allow()
}
