package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType

/** Carpool home requests. */
object SFCHomeBiz {
    /** Asks whether the order can still be grabbed. */
    fun checkStriveOrder(oid: String, callback: NetRequestCallback<BaseNetResponse>): Any? =
        NetRequestManager.getInstance().sendRequestNoLifecycle(
            NetParam.Builder()
                .setBaseUrl(ApiConfig.getInstance().baseUrl)
                .setPath("sfcCheckStriveOrder")
                .setRequestType(NetRequestType.POST)
                .addParam("oid", oid)
                .build(),
            callback
        )
}
