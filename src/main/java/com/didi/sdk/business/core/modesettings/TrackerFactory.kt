/*
 * Wraps Tracker lookup as a function, each invoke delegating to Tracker.getInstance() and caching
 * nothing.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.Tracker

class TrackerFactory : () -> Tracker{

    override fun invoke(): Tracker {
        return Tracker.getInstance()
    }

    companion object{

        val trackerInstance = TrackerFactory()

    }
}
