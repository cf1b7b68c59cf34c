/*
 * Holds two network calls for the driver-recommends-passenger card. One reports that the driver is
 * uninterested through the shared onboarding submit call. The other posts the order, a remark and
 * the current location to dRecommendCard and parses a RecommendPsgResponse.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.net

import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.UrlConfigProvider
import com.didi.sdk.business.core.home.api.HomeApiRequest
import com.didi.sdk.business.core.home.api.HomeClickEnum
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

class RecommendPsgRequest {


    fun markPassengerUninterested(callback: NetRequestCallback<BaseNetResponse>?) {
        // Only the remark value of DRIVER_RECOMMEND_PASSENGER_UNINTEREST is sent, and the callback
        // may be null.
        HomeApiRequest.submitOnboarding(
            mapOf("remark" to HomeClickEnum.DRIVER_RECOMMEND_PASSENGER_UNINTEREST.getValue()),
            callback
        )
    }

    /**
     * 获取推荐乘客卡片
     */
    fun requestRecommendCard(
        orderId: String?,
        remark: String?,
        callback: NetRequestCallback<RecommendPsgResponse>?
    ): Any? = NetParam.Builder()
        .setBaseUrl(UrlConfigProvider.getInstance().getBaseUrl())
        .setPath("dRecommendCard")
        .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
        .addParam("oid", orderId)
        .addParam("need_content", 1)
        .addParam("remark", remark)
        .addParam("lat", LocationProvider.getInstance().getLatitude())
        .addParam("lng", LocationProvider.getInstance().getLongitude())
        .build()
        .let {
            // Returns whatever sendRequestNoLifecycle returns, typed Any?. need_content is always
            // 1, and lat/lng are read once, when the request is built.
            NetRequestManager.getInstance().sendRequestNoLifecycle(it, callback)
        }
}
