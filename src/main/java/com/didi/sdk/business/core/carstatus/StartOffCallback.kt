/*
 * A dialog callback whose cancel button asks OnlineStateBusinessService to start off. Confirm
 * keeps the inherited SimpleDialogCallback behavior.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService

class StartOffCallback : DialogServiceProvider.SimpleDialogCallback<Any?>() {
    override fun onCancel(id: String?, data: Any?,msg: String?) {
        OnlineStateBusinessService.getInstance().startOff()
    }
}
