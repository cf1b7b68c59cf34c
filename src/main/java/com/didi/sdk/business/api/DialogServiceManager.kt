/*
 * Turns a DialogInfo into a KfDialog and wires its two buttons to the caller's listener and
 * callback. The dialog is shown before it is returned. A null info returns null without showing
 * anything.
 */
package com.didi.sdk.business.api

import android.content.Context
import com.didi.sdk.business.view.dialog.KfDialog

/**
 * Shows DialogInfo as the app's alert. The highlighted button (or the first) is confirm, another
 * one cancel; a press tells the action listener and the callback, opens the button's URL and
 * closes the dialog.
 */
class DialogServiceManager private constructor() {

    @JvmOverloads
    fun showDialog(
        context: Context,
        info: DialogServiceProvider.DialogInfo?,
        callback: DialogServiceProvider.DialogCallback<Any?>? = null,
        actionListener: DialogServiceProvider.ActionListener? = null
    ): KfDialog? {
        if (info == null) {
            return null
        }
        val buttons = info.button.orEmpty()
        // Buttons A, B (highlighted) and C make B confirm and A cancel. With no highlight, A is
        // confirm and B cancel. A single button leaves cancel null.
        val confirm = buttons.firstOrNull { it.is_highlight } ?: buttons.firstOrNull()
        val cancel = buttons.firstOrNull { it !== confirm }
        val dialog = KfDialog(context, info.title, info.content, confirm?.text, cancel?.text)
        dialog.setCancelable(info.cancelable)

        // Each press runs in this order: the listener gets the button's id and type (skipped when
        // that button is null), then the callback, then the button's URL is opened, then the
        // dialog is dismissed. A null cancel button still reaches callback.onCancel.
        fun press(button: DialogServiceProvider.DialogInfo.DialogButtonInfo?, notify: () -> Unit) {
            if (button != null) {
                actionListener?.onAction(button.id, button.type, null)
            }
            notify()
            button?.url?.let { SchemeJumpService.getInstance().openScheme(context, it) }
            dialog.dismiss()
        }
        dialog.listener = object : KfDialog.Listener {
            override fun onConfirm() = press(confirm) { callback?.onConfirm(null, null, null) }
            override fun cancel() = press(cancel) { callback?.onCancel(null, null, null) }
        }
        dialog.show()
        return dialog
    }

    companion object {
        private val instance = DialogServiceManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
