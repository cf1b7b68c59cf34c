/*
 * Asks the remote config SDK for the toggle on every call instead of caching its answer.
 */
package com.didi.sdk.business.core.home.util

import com.didichuxing.apollo.sdk.Apollo

/** Whether home banner impressions are tracked: a remote toggle. */
object TrackConfig {
    private const val TOGGLE = "hh_mkt_resource_track"

    @JvmStatic
    fun isEnabled(): Boolean = Apollo.getToggle(TOGGLE).allow()
}
