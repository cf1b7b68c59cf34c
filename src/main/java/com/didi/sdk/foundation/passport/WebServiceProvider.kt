/*
 * Supplies SchemeJumpService, not a web-specific type, as a zero-argument function through one
 * shared instance.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.SchemeJumpService

internal class WebServiceProvider: Function0<SchemeJumpService> {

    override fun invoke(): SchemeJumpService {
        // Each invoke repeats the getInstance lookup.
        return SchemeJumpService.getInstance()
    }

    companion object {
        @JvmStatic
        val instance = WebServiceProvider()
    }
}
