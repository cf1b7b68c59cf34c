/*
 * Callback contract for getting the foreground activity, or failing without one.
 */
package wg

import android.app.Activity

/** A request for the activity in front. */
interface ActivityRequest {
    interface Callback {
        fun onSuccess(activity: Activity?)
        fun onFailure(activity: Activity?)
    }
}
