/*
 * KfDialog meets this with Dialog's own dismiss, so listeners see only that one call.
 */
package com.didi.sdk.business.view.dialog

/** A dialog that its listeners may close. */
interface DialogHandle {
    fun dismiss()
}
