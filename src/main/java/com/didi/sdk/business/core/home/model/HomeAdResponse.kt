/*
 * Parsed with Gson: the JSON key home_banner fills homeBanner, which stays null when the key is
 * absent.
 */
package com.didi.sdk.business.core.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The home popup answer: its banners. */
class HomeAdResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        @SerializedName("home_banner")
        var homeBanner: ArrayList<HomeBannerResponse.BannerItem>? = null
    }
}
