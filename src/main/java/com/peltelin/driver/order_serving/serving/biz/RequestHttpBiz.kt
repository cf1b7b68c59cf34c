package com.peltelin.driver.order_serving.serving.biz

import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse

/** Serving-order requests. */
class RequestHttpBiz {
    /** Applies for arrival at the pickup point. */
    fun applyArrived(oid: String?, callback: NetRequestCallback<ApplyArrivedResponse>): Any? =
        NetRequestManager.getInstance().sendRequestNoLifecycle(
            NetParam.Builder().setPath("dApplyArrived").setRequestType(NetRequestType.POST).addParam("oid", oid).build(),
            callback
        )
}
