/*
 * Provides RequestEnvService through a reusable zero-argument function object for callers that
 * expect a provider.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.RequestEnvService

internal class RequestEnvProvider: Function0<RequestEnvService> {

    companion object {
        @JvmStatic
        val instance = RequestEnvProvider()
    }

    override fun invoke(): RequestEnvService {
        // The lookup runs only when invoke is called.
        return RequestEnvService.getInstance()
    }
}
