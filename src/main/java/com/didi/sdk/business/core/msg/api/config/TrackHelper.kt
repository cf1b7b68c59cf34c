/*
 * Sends tracking events to one replaceable TrackDelegate; while trackDelegate is null, trackEvent
 * drops events without any error.
 */
package com.didi.sdk.business.core.msg.api.config

object TrackHelper {

    interface TrackDelegate {
        fun track(name: String, params: MutableMap<String, Any?>?)
    }

    var trackDelegate: TrackDelegate? = null

    fun trackEvent(name: String, params: MutableMap<String, Any?>?) {
        trackDelegate?.track(name, params)
    }
}
