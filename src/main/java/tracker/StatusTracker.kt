package tracker

import com.didi.sdk.business.api.TrackerApi

/** Tracking of the state-detection rows. */
object StatusTracker {
    @JvmStatic
    fun trackShow(type: Int, code: Int) {
        TrackerApi.getInstance().trackEvent("hh_state_detect_item_sw", mapOf("type" to type, "code" to code))
    }

    @JvmStatic
    fun trackClick(type: Int, code: Int, title: String) {
        TrackerApi.getInstance().trackEvent("hh_state_detect_item_ck", mapOf("type" to type, "code" to code, "title" to title))
    }
}
