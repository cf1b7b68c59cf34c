/*
 * Sends the state list's show and click events with the row's type and id.
 */
package hl

import com.didi.sdk.business.api.TrackerApi

/** Tracking of the state list's rows: shown, exposed (the item rows) and clicked. */
object RalbeRaTracker {
    @JvmStatic
    fun trackShow(type: Int, id: Int) {
        TrackerApi.getInstance().trackEvent("hh_state_list_item_sw", mapOf("type" to type, "id" to id))
    }

    /**
     * Exposure is sent as the same show event, so the two cannot be told apart.
     */
    @JvmStatic
    fun trackExposure(type: Int, id: Int) = trackShow(type, id)

    @JvmStatic
    fun trackClick(type: Int, id: Int, text: String) {
        // Clicks also carry the tapped text.
        TrackerApi.getInstance().trackEvent("hh_state_list_item_ck", mapOf("type" to type, "id" to id, "text" to text))
    }
}
