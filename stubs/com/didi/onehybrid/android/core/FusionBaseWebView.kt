// Stand-in for the hybrid engine's base web view: the app's bridge web view, as the engine
// creates it.
package com.didi.onehybrid.android.core

import android.content.Context
import webview.BridgeWebView

open class FusionBaseWebView(context: Context) : BridgeWebView(context)
