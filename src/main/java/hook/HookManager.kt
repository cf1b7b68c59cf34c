/*
 * Decides by URL prefix which web requests are hooked, and holds their interceptors.
 */
package hook

import app.intercept.Interceptor
import webview.BridgeWebView

/** Which web requests are hooked, and the interceptors that may answer them. */
class HookManager(private val hostPrefixes: List<String>, private val interceptors: List<Interceptor>) {

    /**
     * A null URL or an empty prefix list never matches; the view is not consulted.
     */
    fun shouldIntercept(view: BridgeWebView?, url: String?): Boolean =
        url != null && hostPrefixes.any { url.startsWith(it) }

    fun interceptors(): List<Interceptor>? = interceptors
}
