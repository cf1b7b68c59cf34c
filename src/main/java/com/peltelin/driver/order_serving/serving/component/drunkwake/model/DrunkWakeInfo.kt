/*
 * Network answer whose data is kept as a raw Gson JsonElement, null when missing, for callers to
 * read as they need.
 */
package com.peltelin.driver.order_serving.serving.component.drunkwake.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The drunk-passenger wake reminder of an order. */
class DrunkWakeInfo : BaseNetResponse() {
    var data: com.google.gson.JsonElement? = null
}
