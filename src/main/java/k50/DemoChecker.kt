/*
 * Compares the current process name with one fixed name; a null name never matches, and any
 * exception yields false.
 */
package k50

import s30.ContextHelper

internal object DemoChecker {
    fun isDemoApp(): Boolean {
        return try {
            val pn = ContextHelper.processName() ?: ""
            pn == "com.didiglobal.lolly.demo"
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
