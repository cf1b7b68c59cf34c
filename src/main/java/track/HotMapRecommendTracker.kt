package track

import com.didi.sdk.business.api.TrackerApi
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse

/** Tracking of the recommended hot places. */
object HotMapRecommendTracker {
    private fun params(item: StateDetectHotMapRecommendResponse.Data.Item) = mapOf("name" to item.name, "lat" to item.lat, "lng" to item.lng)

    @JvmStatic
    fun trackShow(item: StateDetectHotMapRecommendResponse.Data.Item) {
        TrackerApi.getInstance().trackEvent("hh_hot_map_recommend_sw", params(item))
    }

    @JvmStatic
    fun trackClick(item: StateDetectHotMapRecommendResponse.Data.Item) {
        TrackerApi.getInstance().trackEvent("hh_hot_map_recommend_ck", params(item))
    }
}
