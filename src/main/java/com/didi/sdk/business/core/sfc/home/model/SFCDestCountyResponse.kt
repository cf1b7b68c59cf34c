/*
 * Gson fills data.destCounty from dest_county, and both data and the list stay null when the
 * backend leaves them out.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The destination counties the driver may pick from. */
class SFCDestCountyResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        @SerializedName("dest_county")
        var destCounty: List<String>? = null
    }
}
