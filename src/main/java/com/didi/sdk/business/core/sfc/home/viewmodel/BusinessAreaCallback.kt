/*
 * Closes the shared loading dialog on every reply. It then either pushes the returned business
 * area into the view model's businessAreaLiveData or shows the server error message as a toast.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessAreaCallback(private val model: SFCMatchOrderListViewModel) : NetRequestCallback<SFCBusinessAreaResponse> {
    override fun onReceiveResponse(id: String?, response: SFCBusinessAreaResponse?) {
        LoadingDialogManager.getInstance().dismissLoading()
        // Success needs a non-null reply with errno 0; if data or businessArea is missing, null is
        // posted.
        if (response != null && response.errno == 0) {
            model.businessAreaLiveData.postValue(response.data?.businessArea)
        } else {
            ToastUtil.getInstance().showToast(response?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingDialogManager.getInstance().dismissLoading()
        ToastUtil.getInstance().showToast(response?.errmsg)
    }
}
