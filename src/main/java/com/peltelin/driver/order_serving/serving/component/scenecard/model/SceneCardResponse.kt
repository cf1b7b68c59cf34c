/*
 * Network answer carrying the card's title and content in data. data and either field may be null.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The scene operation card of an order. */
class SceneCardResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var title: String? = null
        var content: String? = null
    }
}
