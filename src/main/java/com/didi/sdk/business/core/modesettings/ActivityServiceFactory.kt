/*
 * Wraps ActivityService lookup as a no-argument function: each invoke calls
 * ActivityService.getInstance(), and the companion keeps one shared factory.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.ActivityService

class ActivityServiceFactory : () -> ActivityService {
    override fun invoke(): ActivityService {
        return ActivityService.getInstance()
    }

    companion object{

        val activityServiceInstance = ActivityServiceFactory()

    }
}
