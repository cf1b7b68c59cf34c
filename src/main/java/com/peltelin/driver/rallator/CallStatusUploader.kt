/*
 * Reports a call's status for an order to the backend. uploadCallStatus hands the work to
 * Schedulers. The scheduled task runs sendCallStatus, which builds a request from the provider's
 * base URL, a fixed path and four parameters, then sends it with the caller's callback.
 */
package com.peltelin.driver.rallator

import com.didi.sdk.business.api.BaseUrlProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.tools.utils.Schedulers

class CallStatusUploader {

    companion object {

        @JvmStatic
        fun uploadCallStatus(phoneId : String?, phoneType : Int?, status : Int?, oid : String?, callback : NetRequestCallback<BaseNetResponse>?): Unit {
            // The request is built and sent inside the scheduled task, so the caller returns
            // before the base URL is read.
            Schedulers.Companion.execute {
                sendCallStatus(oid,phoneId,phoneType,status,callback)
            }
        }

        /**
         * oid comes first here, unlike in uploadCallStatus, so arguments must be passed by this
         * order.
         */
        private fun sendCallStatus(oid : String?, phoneId : String?, phoneType : Int?, status : Int?, callback: NetRequestCallback<BaseNetResponse>?): Unit {
            val builder = NetParam.Builder()
                .setBaseUrl(BaseUrlProvider.getInstance().getBaseUrl())
                .setPath("dUploadCallStatus")
                .addParam("oid", oid)
                .addParam("phone_id", phoneId)
                .addParam("phone_type", phoneType)
                .addParam("status", status)
            // The callback is passed on as given, including null.
            NetRequestManager.getInstance().sendRequestNoLifecycle(builder.build(),callback)
        }
    }

}
