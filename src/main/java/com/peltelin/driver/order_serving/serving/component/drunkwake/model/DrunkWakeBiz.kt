/*
 * Fetches the drunk-wake reminder for one order by posting its order_id to the dDrunkReminder path
 * on the configured base URL, with the parsed DrunkWakeInfo going to the caller's callback.
 */
package com.peltelin.driver.order_serving.serving.component.drunkwake.model

import com.didi.sdk.business.api.UrlConfigProvider
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.Schedulers

class DrunkWakeBiz {

    companion object {
        fun requestDrunkWakeInfo(orderId: String, callback: NetRequestCallback<DrunkWakeInfo>) {
            // Building and sending run inside Schedulers.execute, so this method returns before
            // the request is even built.
            Schedulers.execute {
                NetRequestManager.getInstance().sendRequestNoLifecycle(
                    NetParam.Builder()
                        .setBaseUrl(UrlConfigProvider.getInstance().getBaseUrl())
                        .setPath("dDrunkReminder")
                        .setRequestType(NetRequestType.POST)
                        .addParam("order_id", orderId)
                        .build(), callback)
            }
        }
    }
}
