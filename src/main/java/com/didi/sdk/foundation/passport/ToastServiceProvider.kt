/*
 * Hands out ToastService through a Function0, with one shared instance exposed statically.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ToastService

internal class ToastServiceProvider: Function0<ToastService> {

    override fun invoke(): ToastService {
        // Calls getInstance each time instead of caching the result.
        return ToastService.getInstance()
    }

    companion object {
        @JvmStatic
        val instance = ToastServiceProvider()
    }
}
