/*
 * One banner as read from JSON: its image and, from the key jump_url, the link a tap opens.
 */
package com.didi.sdk.business.core.home.model

import com.google.gson.annotations.SerializedName

/** Home banners: what each shows and where a tap leads. */
class HomeBannerResponse {
    class BannerItem {
        var image: String? = null
        @SerializedName("jump_url")
        var jumpUrl: String? = null
    }
}
