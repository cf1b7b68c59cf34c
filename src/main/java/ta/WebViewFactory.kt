package ta

import android.content.Context
import webview.BridgeWebView

/** Makes the web views pages show in. */
interface WebViewFactory {
    fun create(context: Context): BridgeWebView
}
