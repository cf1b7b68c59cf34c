/*
 * Gives a KfDialog one working button. Confirm opens right_url or left_url of the reply, chosen by
 * isRight when the listener is built, then dismisses the dialog.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Context
import com.didi.sdk.business.api.SchemeJumpService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class OldInfoDialogListener(
    private val isRight: Boolean,
    private val data: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData,
    private val context: Context?,
    private val dialog: DialogHandle
) : KfDialog.Listener {
    /**
     * Cancel neither opens a URL nor dismisses the dialog.
     */
    override fun cancel() {

    }

    override fun onConfirm() {
        var url = if (isRight) data.right_url else data.left_url
        // A null context or an empty URL skips the jump, but the dialog is still dismissed.
        if (!TextUtil.isEmpty(url) && context != null) {
            SchemeJumpService.getInstance().openScheme(context, url)
        }
        dialog.dismiss()
    }
}
