// Stand-in for the hybrid engine's web view: a WebView that releases itself.
package com.didi.onehybrid.container

import android.content.Context
import android.webkit.WebView

open class FusionWebView(context: Context) : WebView(context) {
    fun release() {
        destroy()
    }
}
