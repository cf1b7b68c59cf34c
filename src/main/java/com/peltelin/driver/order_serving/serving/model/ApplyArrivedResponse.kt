/*
 * Network answer to an arrival application. Its data, when present, is the InterceptModel, and
 * getInterceptModel returns it unchanged, or null when the server sent none.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.foundation.net.BaseNetResponse

/** The answer to an arrival application: an interception when the arrival is held. */
class ApplyArrivedResponse : BaseNetResponse() {
    var data: InterceptModel? = null

    fun getInterceptModel(): InterceptModel? = data
}
