package com.didi.sdk.business.core.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The home reward answer: its banners. */
class HomeRewardInfo : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var banners: ArrayList<Banner>? = null

        class Banner
    }
}
