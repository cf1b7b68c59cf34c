package ra

/** The app's web view, as the error handlers name it. */
typealias BridgeWebView = webview.BridgeWebView
