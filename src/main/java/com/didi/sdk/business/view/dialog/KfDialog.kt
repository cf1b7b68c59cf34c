/*
 * Inflates kf_dialog once in init and fills its four views from the constructor arguments. Clicks
 * go to whatever listener is set when the click happens, so the listener may be assigned after
 * construction.
 */
package com.didi.sdk.business.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.peltelin.driver.R

/**
 * The app's alert: title, message, a confirm button and an optional cancel button (shown only
 * with its text). The listener hears the buttons; it dismisses the dialog itself.
 */
class KfDialog(
    context: Context,
    title: CharSequence?,
    message: CharSequence?,
    confirmText: CharSequence?,
    cancelText: CharSequence? = null
) : Dialog(context), DialogHandle {

    /** Hears the dialog's two buttons. */
    interface Listener {
        fun onConfirm()
        fun cancel()
    }

    /**
     * While this is null, both buttons do nothing and the dialog stays open, since it never
     * dismisses itself.
     */
    var listener: Listener? = null

    init {
        setContentView(R.layout.kf_dialog)
        requireViewById<TextView>(R.id.kf_dialog_title).text = title
        requireViewById<TextView>(R.id.kf_dialog_message).text = message
        requireViewById<TextView>(R.id.kf_dialog_confirm).apply {
            text = confirmText
            setOnClickListener { listener?.onConfirm() }
        }
        requireViewById<TextView>(R.id.kf_dialog_cancel).apply {
            text = cancelText
            // A null or empty cancel text hides the button as GONE, which also frees its space and
            // leaves confirm alone.
            visibility = if (cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { listener?.cancel() }
        }
    }
}
