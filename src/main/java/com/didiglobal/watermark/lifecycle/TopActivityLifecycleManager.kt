/*
 * Returns the activity currently in front, or null, by asking ActivityLifecycleService on each
 * call instead of keeping a copy.
 */
package com.didiglobal.watermark.lifecycle

import android.app.Activity
import com.didi.sdk.business.api.ActivityLifecycleService

/** The activity in front, as the app's lifecycle tracking sees it. */
internal object TopActivityLifecycleManager {
    fun currentActivity(): Activity? = ActivityLifecycleService.getInstance().currentActivity
}
