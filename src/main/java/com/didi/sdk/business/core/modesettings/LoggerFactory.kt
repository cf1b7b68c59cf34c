/*
 * Wraps Logger lookup as a function, each invoke delegating to Logger.getInstance() and caching
 * nothing.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.Logger

class LoggerFactory : () -> Logger {
    override fun invoke(): Logger {
        return Logger.getInstance()
    }

    companion object{

        val loggerInstance = LoggerFactory()

    }
}
