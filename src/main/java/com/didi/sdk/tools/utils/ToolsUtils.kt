/*
 * Starts the app's own launcher activity from any Context and can pass extras along.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Tool helpers of the state detection page. */
object ToolsUtils {
    /** Opens the app at its launcher page, with the extras if given; false when it has none. */
    @JvmStatic
    fun launch(context: Context, extras: Bundle?): Boolean {
        // getLaunchIntentForPackage gives null when the package has no launcher entry, and the
        // method then returns false.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return false
        extras?.let { intent.putExtras(it) }
        // NEW_TASK lets a Context that is not an activity, such as the application, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }
}
