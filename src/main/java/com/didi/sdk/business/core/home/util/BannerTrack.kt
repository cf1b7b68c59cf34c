/*
 * Reports banner impressions and taps as tracking events. Each call builds a map with fixed keys
 * and sends it through the shared TrackerApi, and null values go into the map as given.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.TrackerApi

/** A home banner was shown. */
fun trackBannerShow(logData: String?, title: String?, cityId: String?, phone: String?) {
    TrackerApi.getInstance().trackEvent(
        "hh_mkt_resource_sw",
        mapOf("log_data" to logData, "title" to title, "city_id" to cityId, "phone" to phone)
    )
}

/** A home banner was tapped. */
fun trackBannerClick(logData: String?, title: String?) {
    TrackerApi.getInstance().trackEvent("hh_mkt_resource_ck", mapOf("log_data" to logData, "title" to title))
}
