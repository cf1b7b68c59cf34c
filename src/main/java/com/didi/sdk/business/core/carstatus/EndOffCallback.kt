/*
 * Handles the buttons of a dialog shown when going off line is intercepted. Both buttons clear the
 * showing flag kept by EndOffInterveneDialog, and cancel may also send an endOff request.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

class EndOffCallback(private val interceptData: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData) : DialogServiceProvider.SimpleDialogCallback<Any?>() {
    override fun onCancel(id: String?, data: Any?, msg: String?) {
        // Only an intercept of type 1 sends endOff on cancel; any other type only clears the flag.
        if (interceptData.type == 1) {
            OnlineStateBusinessService.getInstance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.create())
        }
        EndOffInterveneDialog.setShowing(false)
    }

    override fun onConfirm(id: String?, data: Any?, msg: String?) {
        EndOffInterveneDialog.setShowing(false)
    }

}
