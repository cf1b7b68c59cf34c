/*
 * Handles a destination-county reply the same way the business-area callback does. The loading
 * dialog is closed first, then the county goes to destCountyLiveData or the error message is shown
 * as a toast.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class DestCountyCallback(private val model: SFCMatchOrderListViewModel) : NetRequestCallback<SFCDestCountyResponse> {
    override fun onReceiveResponse(id: String?, response: SFCDestCountyResponse?) {
        LoadingDialogManager.getInstance().dismissLoading()
        // Only a non-null reply with errno 0 is posted; if data or destCounty is missing, null is
        // posted.
        if (response != null && response.errno == 0) {
            model.destCountyLiveData.postValue(response.data?.destCounty)
        } else {
            ToastUtil.getInstance().showToast(response?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingDialogManager.getInstance().dismissLoading()
        ToastUtil.getInstance().showToast(response?.errmsg)
    }
}
