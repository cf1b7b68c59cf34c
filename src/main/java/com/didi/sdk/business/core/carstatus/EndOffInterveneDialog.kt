/*
 * Holds one process-wide flag that setShowing writes and isShowing reads; because it is volatile,
 * every thread sees the latest write.
 */
package com.didi.sdk.business.core.carstatus

/** Whether the end-of-duty intervention dialog is on screen, so only one shows at a time. */
object EndOffInterveneDialog {
    @Volatile
    private var showing = false

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    fun isShowing() = showing
}
