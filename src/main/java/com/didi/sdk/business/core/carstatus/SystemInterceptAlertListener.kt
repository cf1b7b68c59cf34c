/*
 * Wires a two-button KfDialog to button info supplied by the caller. When a button's info is
 * present, that button tells the caller's callback and opens its own URL. The dialog is dismissed
 * afterwards in both cases.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.SchemeJumpService
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class SystemInterceptAlertListener(
    private val confirmInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
    private val callback: DialogServiceProvider.DialogCallback<Any?>?,
    private val activity: Activity,
    private val dialog: DialogHandle,
    private val cancelInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?
) : KfDialog.Listener {
    override fun onConfirm() {
        // A null confirmInfo skips both the callback and the URL jump, so only the dismiss
        // happens.
        confirmInfo?.let {
            val clickEvent = it.clickEvent
            callback?.onConfirm(null,null,null)//通知调用方onConfirm
            if (!TextUtil.isEmpty(confirmInfo.url)) {
                SchemeJumpService.getInstance().openScheme(activity, confirmInfo.url)
            }
        }
        dialog.dismiss()
    }

    override fun cancel() {
        cancelInfo?.let {
            val clickEvent = it.clickEvent
            callback?.onCancel(null,null,null) //通知调用方onCancel
            // The callback has already run by this point, so an empty URL only skips the jump.
            if (!TextUtil.isEmpty(it.url)) {
                SchemeJumpService.getInstance().openScheme(activity, it.url)
            }
        }
        dialog.dismiss()
    }
}
