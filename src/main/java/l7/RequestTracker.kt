/*
 * Finds the image library's manager for a holder, then pauses or resumes its loads.
 */
package l7

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as GlideRequestManager

/** Pauses and resumes the image loads of a request manager's holder. */
object RequestTracker {

    /**
     * Uses the first holder set, in this order: getXFragment, fragmentActivity, activity, view,
     * context. When none is set, pause and resume do nothing.
     */
    private fun glide(manager: RequestManager): GlideRequestManager? = when {
        manager.getXFragment() != null -> Glide.with(manager.getXFragment()!!)
        manager.fragmentActivity != null -> Glide.with(manager.fragmentActivity!!)
        manager.activity != null -> Glide.with(manager.activity!!)
        manager.view != null -> Glide.with(manager.view!!)
        manager.context != null -> Glide.with(manager.context!!)
        else -> null
    }

    fun pause(manager: RequestManager) {
        glide(manager)?.pauseRequests()
    }

    fun resume(manager: RequestManager) {
        glide(manager)?.resumeRequests()
    }
}
