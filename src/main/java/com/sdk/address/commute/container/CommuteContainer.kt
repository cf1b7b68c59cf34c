/*
 * Base class for the sections of the commute page. The page calls the life-cycle hooks, and each
 * section reports its loading state and results back through the host it was built with.
 */
package com.sdk.address.commute.container

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import backup.BackupSettings
import com.sdk.poibase.AddressParam

/**
 * A section of the commute settings page. The page drives its life cycle and shows the loading
 * state and results the section reports.
 */
abstract class CommuteContainer(protected val hostActivity: BackupSettings.Host) {

    /**
     * Only onDestroy sets this, and nothing clears it again, so an override of onDestroy must call
     * super or the flag stays false.
     */
    var isDestroyed = false
        private set

    open fun onCreateView(inflater: LayoutInflater, parent: LinearLayout, param: AddressParam<*, *>) {
    }

    open fun onStart() {
    }

    open fun onStop() {
    }

    open fun onDestroy() {
        isDestroyed = true
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /** Returns whether the back press was handled. */
    abstract fun onBackPressed(): Boolean

    /** The page's backup switch changed. */
    abstract fun syncBackupServer(state: Boolean)

    fun setLoading(loading: Boolean) = hostActivity.showLoading(loading)

    fun hideLoading() = setLoading(false)

    /**
     * Passes this section along so the host can tell which section a result belongs to.
     */
    fun setLoadResult(success: Boolean) = hostActivity.onLoadResult(this, success)
}
