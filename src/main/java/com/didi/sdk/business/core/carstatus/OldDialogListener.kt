/*
 * Ties the two buttons of a KfDialog to the two URLs of a set-online-status reply. Pressing a
 * button opens that button's URL as a scheme, then dismisses the dialog.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Context
import com.didi.sdk.business.api.SchemeJumpService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class OldDialogListener(
    private val data: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData,
    private val dialog: DialogHandle,
    private val context: Context?
) : KfDialog.Listener {
    /**
     * Cancel goes with right_url and confirm with left_url.
     */
    override fun cancel() {
        openUrl(data.right_url)
        dialog.dismiss()
    }

    override fun onConfirm() {
        openUrl(data.left_url)
        dialog.dismiss()
    }

    private fun openUrl(url: String) {
        // A null context or an empty URL skips the jump, but both callers still dismiss the dialog
        // afterwards.
        if (context != null && !TextUtil.isEmpty(url)) {
            SchemeJumpService.getInstance().openScheme(context, url)
        }
    }
}
