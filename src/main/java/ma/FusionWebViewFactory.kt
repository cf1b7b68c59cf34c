/*
 * Hands out web views, preferring one taken from a shared pool and building a new one only when
 * the pool gives null.
 */
package ma

import android.content.Context
import android.content.MutableContextWrapper
import bc.HybridLogger
import com.didi.onehybrid.android.core.FusionBaseWebView
import oa.WebViewPool
import ra.BridgeWebView
import ta.WebViewFactory

class FusionWebViewFactory : WebViewFactory {

    val TAG = "FusionWebViewFactory"
    override fun create(context: Context): BridgeWebView {
//        我们返回一个 BridgeWebView 即可

        val webView = WebViewPool.pool.acquire()

        val viewContext = webView?.view?.context
        // Only a MutableContextWrapper can be rebound, so this is the step that gives a pooled
        // view the caller's context.
        if (viewContext is MutableContextWrapper) {
            viewContext.baseContext = context
        }

        HybridLogger.log(TAG, "web pool is hit ${webView != null}")
        return webView ?: FusionBaseWebView(MutableContextWrapper(context))
    }
}
