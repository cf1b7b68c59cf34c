/*
 * Sends a POST request to the path dUpdateDeparture on the host from HostProvider. It carries
 * update_id and oid, and passes the reply to the caller's callback as a
 * ModifyDepartureResultModel.
 */
package com.peltelin.driver.order_serving.modifydeparture.api

import com.didi.sdk.business.api.HostProvider
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel

/**
 * Holds no state. Each updateDeparture call builds a fresh NetParam with thread type MAIN and
 * returns whatever sendRequestNoLifecycle returns, typed only as Any?.
 */
class ModifyDepartureBiz {
    /**
     * 申请修改出发点
     * @param updateId 更新 id
     * @param oid 订单 id
     * @param callback 请求回调
     */
    fun updateDeparture(
        updateId: String?,
        oid: String?,
        callback: NetRequestCallback<ModifyDepartureResultModel>?
    ): Any? = NetRequestManager.getInstance().sendRequestNoLifecycle(
        NetParam.Builder()
            .setBaseUrl(HostProvider.getInstance().getHost())
            .setPath("dUpdateDeparture")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("update_id", updateId)
            .addParam("oid", oid)
            .build(),
        callback
    )
}
