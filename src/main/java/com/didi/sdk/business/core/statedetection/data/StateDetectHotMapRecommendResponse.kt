/*
 * The Gson tree of the hot-place answer: data holds items, and each item is a place with
 * coordinates, a list of styled labels and one hot tag. Colors, texts and icon URLs arrive as
 * plain strings and are kept as they come.
 */
package com.didi.sdk.business.core.statedetection.data

import com.didi.sdk.foundation.net.BaseNetResponse

/** Hot places recommended to a waiting driver. */
class StateDetectHotMapRecommendResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var items: List<Item>? = null

        /** A recommended place: where it is, its labels and its hot tag. */
        class Item {
            var name: String? = null
            var address: String? = null
            /**
             * lat and lng default to 0.0, so an item that lacks either one reads as a point at
             * 0,0.
             */
            var lat: Double = 0.0
            var lng: Double = 0.0
            /**
             * Stays false unless the backend sends true.
             */
            var showMark: Boolean = false
            var labels: List<Label>? = null
            var hotTag: HotTag? = null

            class Label {
                var text: String? = null
                var textColor: String? = null
                var bgColor: String? = null
            }

            class HotTag {
                var iconUrl: String? = null
                var title: String? = null
                var titleColor: String? = null
                var subTitle: String? = null
                var subTitleColor: String? = null
                var bgColor: String? = null
                var bubbleText: String? = null
                var guideIconUrl: String? = null
            }
        }
    }
}
