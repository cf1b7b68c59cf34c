/*
 * Sends the scene-card request for one order as a POST to the dGetSceneCard path on the configured
 * base URL, carrying the order id and the current city id. The reply arrives at the caller's
 * callback, typed as SceneCardResponse, with the thread type set to main.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.net

import com.didi.sdk.business.api.CityInfoService
import com.didi.sdk.business.api.NetConfigService
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse

class SceneCardRequest {

    fun requestSceneCard(orderId: String?, callback: NetRequestCallback<SceneCardResponse>): Any? {

        // A null orderId goes straight into the oid parameter, since nothing here checks it.
        val param = NetParam.Builder()
            .setBaseUrl(NetConfigService.getInstance().getBaseUrl())
            .setPath("dGetSceneCard")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN).addParam("oid", orderId)
            .addParam("city_id", CityInfoService.getInstance().getCityId())
            .build()
        // Uses the no-lifecycle send variant, and whatever handle the manager returns, possibly
        // null, goes back to the caller unchanged.
        return NetRequestManager.getInstance().sendRequestNoLifecycle(param, callback)
    }
}
