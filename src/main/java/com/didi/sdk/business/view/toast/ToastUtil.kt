/*
 * Resolves the id against the app context, then hands the text to the app's toast service;
 * @JvmStatic lets Java call ToastUtil.show directly.
 */
package com.didi.sdk.business.view.toast

import androidx.annotation.StringRes
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.ToastUtil as ToastService

/** Shows a string resource as a short toast. */
object ToastUtil {
    @JvmStatic
    fun show(@StringRes id: Int) {
        ToastService.getInstance().showToast(AppContextProvider.getInstance().appContext.getString(id))
    }
}
