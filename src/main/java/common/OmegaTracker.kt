/*
 * Passes an event id and its attribute map straight to Omega.trackEvent.
 */
package common

import com.didichuxing.omega.sdk.Omega

object OmegaTracker {

    fun track(eventId: String?, mapTracks: Map<String, Any>) {
        Omega.trackEvent(eventId, mapTracks)
    }
}
