/*
 * data is kept as a raw JsonElement, for callers to parse themselves.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** A page of carpool orders. */
class SFCOrderResponse : BaseNetResponse() {
    var data: com.google.gson.JsonElement? = null
}
