/*
 * Reports an item-show tracking event through TrackerApi, with page and content as optional
 * parameters.
 */
package pj

import com.didi.sdk.business.api.TrackerApi

object Statistics {

    private const val EVENT_ID_PREFIX = "hh_"

    @JvmStatic
    fun report(page: String?, statisticsContent: String?) {
        val params = HashMap<String, String>()
        // Null arguments are left out of the map rather than sent as empty values.
        if (page != null)
            params["page"] = page

        if (statisticsContent != null)
            params["statistics_content"] = statisticsContent

        TrackerApi.get().trackEvent("${EVENT_ID_PREFIX}msg_item_sw", params)
    }
}
