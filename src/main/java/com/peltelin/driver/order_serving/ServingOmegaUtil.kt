/*
 * Sends one tracking event, hh_evaluate_option_state, with the given option state as its only
 * attribute.
 */
package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.TrackerApi

/** Tracking events of the order-serving pages. */
object ServingOmegaUtil {
    @JvmStatic
    fun trackOptionState(optionState: Int) {
        TrackerApi.getInstance().trackEvent("hh_evaluate_option_state", mapOf("option_state" to optionState))
    }
}
