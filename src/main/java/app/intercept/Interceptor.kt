/*
 * Defines the interceptor contract: a chain-based interceptChain that may throw IOException, and a
 * deprecated web-view hook, intercept, whose default returns null so implementers need not
 * override it.
 */
package app.intercept

import http.Request
import http.Response
import java.io.IOException
import hybrid.Request2
import hybrid.ResponseDelegate
import webview.BridgeWebView

interface Interceptor {
    /**
     * @throws IOException 该类接口可能会抛出一个IOException
     */
    @Throws(IOException::class)
    fun interceptChain(chain: Chain): Response?

    @Deprecated("replace with intercept(chain: Chain): IWebResourceResponse",
        replaceWith = ReplaceWith(expression = "intercept(chain: Chain)")
    )
    fun intercept(
        view: BridgeWebView?,
        resourceRequest: Request2?
    ): ResponseDelegate? {
        return null
    }

    /**
     * Chain exposes the current request and proceed, which passes a possibly altered request
     * onward and may yield null.
     */
    interface Chain {
        /**
         * 返回当前拦截器处理的请求
         *
         * @return request
         */
        fun request(): Request

        /**
         * 处理传入的请求
         *
         * @param request 要处理的请求
         * @return 处理后得到的 Response, 可能为空
         */
        @Throws(Exception::class)
        fun proceed(request: Request): Response?
    }
}
