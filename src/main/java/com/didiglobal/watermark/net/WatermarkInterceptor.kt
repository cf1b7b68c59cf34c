/*
 * OkHttp interceptor that points each outgoing request at the configured URL, keeping its method,
 * headers and body. When there is no config or no URL, the request passes through unchanged.
 */
package com.didiglobal.watermark.net

import com.didiglobal.watermark.utils.Logger
import config.ConfigHolder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class WatermarkInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        // The config is read on every request, so a changed URL applies from the next call onward.
        val config = ConfigHolder.config()
        var newRequest: Request? = null

        config?.url()?.let {
            newRequest = chain.request().newBuilder().url(it).build()
            Logger.info(
                "WatermarkInterceptor",
                "intercept: newRequestUrl: $it currentThread: ${Thread.currentThread()}"
            )
        }

        return if (newRequest != null) {
            chain.proceed(newRequest!!)
        } else {
            chain.proceed(chain.request())
        }
    }
}
