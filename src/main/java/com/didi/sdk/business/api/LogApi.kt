/*
 * Hands out BusinessApi's tagged logger; LoggerProvider is only another name for the same object.
 */
package com.didi.sdk.business.api

/** The business modules' tagged logger. */
object LogApi {
    @JvmStatic
    fun getLogger(): BusinessApi.TaggedLogger = BusinessApi.logger()
}

/** The same tagged logger, as other modules reach it. */
typealias LoggerProvider = LogApi
