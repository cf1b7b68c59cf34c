/*
 * Marquee data for the home page; rollTime falls back to 3 seconds when the reply omits it.
 */
package com.didi.sdk.business.core.home.model

/** The home page's blocks. */
class HomePageInfo {
    /** The marquee banners and how long each shows, in seconds. */
    class BannerInfo {
        var banners: ArrayList<HomeRewardInfo.Data.Banner>? = null
        var rollTime: Int = 3
    }
}
