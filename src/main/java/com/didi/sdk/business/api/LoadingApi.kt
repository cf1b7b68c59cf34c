/*
 * Keeps at most one LoadingDialog, shown over an activity that is held weakly so that a finished
 * activity can be collected.
 */
package com.didi.sdk.business.api

import android.app.Activity
import loading.dialog.LoadingDialog
import java.lang.ref.WeakReference

/** The loading dialog over the attached activity. */
class LoadingApi private constructor() {
    private var activity = WeakReference<Activity>(null)
    private var dialog: LoadingDialog? = null

    fun attachActivity(activity: Activity?) {
        this.activity = WeakReference(activity)
    }

    /** Shows loading over the attached (or the current) activity. */
    fun showLoading() {
        // Falls back to ActivityLifecycleService's current activity when the attached one is gone,
        // and shows nothing when neither exists.
        val host = activity.get() ?: ActivityLifecycleService.getInstance().currentActivity ?: return
        // Dismissing first keeps a single dialog: a second showLoading replaces the first instead
        // of stacking on it.
        hideLoading()
        dialog = LoadingDialog(host, null).also { it.show() }
    }

    fun hideLoading() {
        dialog?.dismiss()
        dialog = null
    }

    fun isLoading(): Boolean = dialog?.isLoading() == true

    companion object {
        private val instance = LoadingApi()

        @JvmStatic
        fun getInstance() = instance
    }
}
