/*
 * Gson fills data.businessArea from business_area, and both data and the list stay null when the
 * backend leaves them out.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The carpool business areas the driver may pick from. */
class SFCBusinessAreaResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        @SerializedName("business_area")
        var businessArea: List<String>? = null
    }
}
