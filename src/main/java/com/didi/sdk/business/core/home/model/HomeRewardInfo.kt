/*
 * The home reward reply: data holds a banner list, and each banner carries display text, a tap
 * target and its type, log data and click-track URLs. Every field is nullable and stays null when
 * the JSON leaves it out.
 */
package com.didi.sdk.business.core.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The home reward answer: its banners. */
class HomeRewardInfo : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var banners: ArrayList<Banner>? = null

        /** A banner: what it shows, where a tap leads (type h5 or applets), and its tracking. */
        class Banner {
            var activityId: String? = null
            var title: String? = null
            var content: String? = null
            var jumpUrl: String? = null
            var jumpUrlType: String? = null
            var logData: String? = null
            var clickTracks: List<String>? = null
        }
    }
}
