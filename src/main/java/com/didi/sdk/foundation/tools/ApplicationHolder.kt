/*
 * Returns the instance held by the app's Application class, for code that has no context of its
 * own.
 */
package com.didi.sdk.foundation.tools

import android.app.Application
import com.peltelin.driver.app.HHDriverApplication

/** The running application, as the start created it. */
object ApplicationHolder {
    @JvmStatic
    fun getApplication(): Application = HHDriverApplication.getInstance()
}
