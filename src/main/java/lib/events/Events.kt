/*
 * Sends a given parameter map to analytics under one fixed event id.
 */
package lib.events

import com.didi.sdk.business.api.TrackerApi

/** The APM tools' events, sent to analytics. */
object Events {
    private const val EVENT_ID = "tech_apm_jvmti"

    fun track(params: Map<String, Any>) {
        TrackerApi.getInstance().trackEvent(EVENT_ID, params)
    }
}
