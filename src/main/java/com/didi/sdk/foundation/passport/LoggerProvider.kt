/*
 * Wraps LoggerService lookup in a function object, shared through one static companion instance.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LoggerService

internal class LoggerProvider: Function0<LoggerService> {

    companion object {
        @JvmStatic
        val instance = LoggerProvider()
    }

    override fun invoke(): LoggerService {
        return LoggerService.getInstance()
    }
}
