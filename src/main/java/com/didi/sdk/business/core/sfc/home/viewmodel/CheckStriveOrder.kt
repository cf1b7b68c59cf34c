/*
 * Asks the server to check a strive order by its id and reports the outcome once through
 * checkResultBlock. The result is true only for a non-null reply with errno 0 and false otherwise.
 * Every path first closes the shared loading dialog, and each failure shows the error message as a
 * toast before reporting.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

suspend fun checkStriveOrder(oid: String, checkResultBlock: (success: Boolean) -> Unit) {
    SFCHomeBiz.checkStriveOrder(oid, object : NetRequestCallback<BaseNetResponse> {
        override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
            LoadingDialogManager.getInstance().dismissLoading()
            if (response != null && response.errno == 0) {
                checkResultBlock.invoke(true)
            } else {
                ToastUtil.getInstance().showToast(response?.errmsg)
                checkResultBlock.invoke(false)
            }
        }

        // Transport failures report false in the same way as replies the server rejected.
        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            LoadingDialogManager.getInstance().dismissLoading()
            ToastUtil.getInstance().showToast(response?.errmsg)
            checkResultBlock.invoke(false)
        }
    })
}
