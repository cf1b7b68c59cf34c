/*
 * Gets the current activity from the lifecycle service and passes it to the callback. Failure is
 * chosen when there is no activity or it is finishing.
 */
package wg

import com.didi.sdk.business.api.ActivityLifecycleService

/** Hands the activity in front to a request: success with a live one, failure without. */
class ActivityRequester private constructor() {

    fun request(callback: ActivityRequest.Callback) {
        val activity = ActivityLifecycleService.getInstance().currentActivity
        // A finishing activity still goes to onFailure, so onFailure can receive a non-null
        // activity.
        if (activity != null && !activity.isFinishing) callback.onSuccess(activity) else callback.onFailure(activity)
    }

    companion object {
        private val instance = ActivityRequester()

        @JvmStatic
        fun getInstance() = instance
    }
}
