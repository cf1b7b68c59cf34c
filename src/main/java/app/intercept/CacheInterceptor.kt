/*
 * Serves GET requests from a web view using a local lookup or the registered interceptors, and
 * otherwise passes them to the base ResourceInterceptor. HookManager decides which URLs qualify
 * and supplies the interceptors. FusionRuntimeInfo is told for each URL whether a response was
 * produced. Any Throwable along the way is printed, and the request then goes to the base class.
 */
package app.intercept

import android.content.Context
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import hook.HookManager
import logging.LoggerManager
import resource.ResourceInterceptor
import hybrid.Request2
import hybrid.ResponseDelegate
import webview.BridgeWebView

class CacheInterceptor(private val hookManager: HookManager, private val fusionRuntimeInfo: FusionRuntimeInfo) :
    ResourceInterceptor() {
    private val TAG = "ResourceCacheItem"
    override fun shouldInterceptRequest(view: BridgeWebView?, request: Request2?): ResponseDelegate? {
        LoggerManager.getLogger(TAG).debug("shouldInterceptRequest enter ... ,url is " + request?.url)
        try {
            val url = request?.url?.toString()
            // Upper-casing lets lowercase or mixed-case method names match "GET"; a null method
            // never matches.
            val method: String? = request?.method?.uppercase()
            // Non-GET requests, null requests and URLs that HookManager rejects skip to the
            // fallback reporting below.
            if (null != request && "GET" == method &&
                hookManager.shouldIntercept(
                    view,
                    url
                )
            ) {
                var cachedResponse: ResponseDelegate? = null
                val requestHeaders = request.requestHeaders()
                if (url != null) {
                    cachedResponse = loadCachedResponse(
                        url,
                        requestHeaders,
                        view?.activity
                    )
                    // Interceptors are consulted only when the local lookup gives nothing.
                    if (cachedResponse == null) {
                        // Ask the registered interceptors; the last non-null response wins
                        hookManager.interceptors()?.takeIf {
                            it.isNotEmpty()
                        }?.let { interceptors ->
                            for (interceptor in hookManager.interceptors()!!) {
                                interceptor.intercept(view, request)?.let {
                                    cachedResponse = it
                                }
                            }
                        }
                    }
                    // A hit is reported with ninetyfivelrpxdsteu and a miss with ninetyfiverogsbvh
                    // before the method decides whether to return.
                    if (cachedResponse != null) {
                        fusionRuntimeInfo.ninetyfivelrpxdsteu(url)
                    } else {
                        fusionRuntimeInfo.ninetyfiverogsbvh(url)
                    }
                    if (cachedResponse != null) {
                        return cachedResponse
                    }
                }
            }
            // Reached for every request that got no response, including non-GET and rejected ones,
            // which are reported here with ninetyfiverogsbvh.
            url?.let {
                fusionRuntimeInfo.ninetyfiverogsbvh(it)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return super.shouldInterceptRequest(view, request)
    }

    private fun loadCachedResponse(
        url: String,
        headers: Map<String, String>?,
        context: Context?
    ): ResponseDelegate? {
        return null
    }

    companion object {
        private var EXCEPTION_COUNT: Int = 0
    }
}
