/*
 * Both flags are volatile so that other threads can update them. A call fails with an IOException,
 * before it reaches the network, only when both are true.
 */
package com.didi.sdk.foundation.net.biz

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** While enabled, refuses requests made when the app is in the background. */
object BackgroundNetInterceptor : Interceptor {
    @Volatile
    var enabled = false

    @Volatile
    var background = false

    override fun intercept(chain: Interceptor.Chain): Response {
        if (enabled && background) {
            throw IOException("request refused in background: ${chain.request().url()}")
        }
        return chain.proceed(chain.request())
    }
}
