/*
 * Wires a KfDialog in which only the confirm button acts. When confirmInfo is present, confirm
 * notifies the caller's callback and opens that button's URL, then dismisses the dialog.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.SchemeJumpService
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class SystemInterceptDialogListener(
    private val confirmInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
    private val callback: DialogServiceProvider.DialogCallback<Any?>?,
    private val activity: Activity,
    private val dialog: DialogHandle
) : KfDialog.Listener {
    override fun onConfirm() {
        // Without confirmInfo, the callback and the jump are skipped and the dialog only closes.
        confirmInfo?.let {
            val clickEvent = it.clickEvent
            callback?.onCancel(null,null,null)//通知调用方onCancel
            if (!TextUtil.isEmpty(confirmInfo.url)) {
                SchemeJumpService.getInstance().openScheme(activity, confirmInfo.url)
            }
        }
        dialog.dismiss()
    }

    /**
     * Cancel neither notifies the callback nor dismisses the dialog.
     */
    override fun cancel() {

    }
}
