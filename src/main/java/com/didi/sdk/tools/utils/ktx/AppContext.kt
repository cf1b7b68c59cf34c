/*
 * Gives the application context of the HHDriverApplication instance, so it can only be used after
 * that application's onCreate has stored the instance.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.peltelin.driver.app.HHDriverApplication

/** The application context, as the start created it. */
object AppContext {
    @JvmStatic
    fun get(): Context = HHDriverApplication.getInstance().applicationContext
}
