/*
 * Keeps the reply payload as raw JSON; ButtonStatusInfo is the shape of one feature switch, with
 * status defaulting to 0.
 */
package com.didi.sdk.business.core.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The listen-assistant answer: the driver's feature switches. */
class HomeListenAssistant : BaseNetResponse() {
    var data: com.google.gson.JsonElement? = null

    /** A feature switch and its state. */
    class ButtonStatusInfo {
        var feature: String? = null
        var status: Int = 0
    }
}
