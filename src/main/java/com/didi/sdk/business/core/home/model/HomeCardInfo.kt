/*
 * Extends the base net response with a raw JsonElement payload that stays null if missing.
 */
package com.didi.sdk.business.core.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The home page's answer of this request; its payload stays raw JSON for the rows that show it. */
class HomeCardInfo : BaseNetResponse() {
    var data: com.google.gson.JsonElement? = null
}
