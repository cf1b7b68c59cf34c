/*
 * Wraps ToastService lookup as a function: each invoke calls ToastService.getInstance(), and the
 * companion keeps one shared factory.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.ToastService

class ToastServiceFactory : () -> ToastService {
    override fun invoke(): ToastService {
        return ToastService.getInstance()
    }

    companion object{

        val toastServiceInstance = ToastServiceFactory()

    }
}
