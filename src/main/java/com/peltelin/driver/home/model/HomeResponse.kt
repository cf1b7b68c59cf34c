/*
 * Generic network response whose payload Gson fills from the JSON "data" key.
 */
package com.peltelin.driver.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

open class HomeResponse<T> : BaseNetResponse() {
    /**
     * Stays null when the response has no data.
     */
    @JvmField
    @SerializedName("data")
    var data: T? = null
}
