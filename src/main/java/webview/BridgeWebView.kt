/*
 * Routes every page event of a WebView into a chain of ChainedWebEventHandler objects: the view
 * installs its own view and chrome clients, each of which hands the event to the head handler,
 * wrapping platform types such as requests, errors, dialog results and console messages in the
 * hybrid interfaces the handlers take. addEventHandler appends to the chain through the head and
 * tail fields. With no handler added, events are dropped, every Boolean callback returns false and
 * shouldInterceptRequest returns null, so the WebView falls back to its own behaviour. A key-value
 * map holds extra data for handlers, and BridgeInvoker runs scripts through the callback-adapting
 * evaluateJavascript.
 */
package webview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import chain.ChainedWebEventHandler
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import hybrid.FileChooserParams
import hybrid.JsDialogResult
import hybrid.RenderGoneDetail
import hybrid.Request2
import hybrid.ResponseDelegate
import hybrid.ResultCallback
import pa.WebResourceResponseDelegate

/**
 * The app's web view. Its page events go down a chain of handlers (the first added hears first,
 * and each passes on to the next); it keeps extra data for them, and runs scripts through its
 * bridge invoker.
 */
open class BridgeWebView(context: Context) : WebView(context) {

    /** Runs scripts in the page. */
    class BridgeInvoker(private val webView: BridgeWebView) {
        fun execute(script: String) {
            // The cast selects the ResultCallback overload below over the platform one; the result
            // is dropped.
            webView.evaluateJavascript(script, null as ResultCallback<String?>?)
        }
    }

    private val extras = HashMap<String, Any?>()
    /**
     * Ends of the handler chain: head receives every event, and the next handler added is linked
     * after tail.
     */
    private var head: ChainedWebEventHandler? = null
    private var tail: ChainedWebEventHandler? = null

    val bridgeInvoker = BridgeInvoker(this)

    val view: View
        get() = this

    val webSettings: WebSettings
        get() = settings

    /** The activity the view shows in, or null. */
    val activity: Activity?
        get() {
            // Walks wrapped contexts through baseContext until one is an Activity; a
            // ContextThemeWrapper around an Activity yields it on the second step, and a context
            // that is no wrapper gives null.
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

    /**
     * Installed at construction so every instance routes events into the chain; setting another
     * client later would take the events away from it.
     */
    init {
        webViewClient = ChainViewClient()
        webChromeClient = ChainChromeClient()
    }

    fun getExtraData(key: String): Any? = extras[key]

    fun putExtraData(key: String, value: Any?) {
        extras[key] = value
    }

    /** Adds a handler at the end of the chain. */
    fun addEventHandler(handler: ChainedWebEventHandler) {
        // With no tail yet the handler becomes head; otherwise the tail is chained to it. Adding A
        // then B gives head A, A chained to B, tail B.
        tail?.chainTo(handler) ?: run { head = handler }
        tail = handler
    }

    fun evaluateJavascript(script: String, callback: ResultCallback<String?>?) {
        super.evaluateJavascript(script) { callback?.onReceiveValue(it) }
    }

    /**
     * Every override passes this BridgeWebView, not the view argument, to the head handler.
     */
    private inner class ChainViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            head?.onPageStarted(this@BridgeWebView, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            head?.onPageFinished(this@BridgeWebView, url)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            head?.onLoadResource(this@BridgeWebView, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            // With no handler, false lets the WebView load the URL itself.
            val chain = head ?: return false
            // The request form is asked first; the URL-string form is asked only if that returns
            // false.
            return chain.shouldOverrideRequest(this@BridgeWebView, WebRequest(request)) ||
                chain.shouldOverrideUrl(this@BridgeWebView, request.url.toString())
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
            // The platform error is wrapped to expose just its code and description.
            head?.onReceivedError(this@BridgeWebView, WebRequest(request), object : hybrid.WebResourceError {
                override fun getErrorCode() = error.errorCode
                override fun getDescription(): CharSequence? = error.description
            })
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            head?.onReceivedHttpError(this@BridgeWebView, WebRequest(request), WebResourceResponseDelegate(errorResponse))
        }

        /**
         * A handler's response is turned back into a platform one; null lets the WebView load the
         * resource itself.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? =
            head?.shouldInterceptRequest(this@BridgeWebView, WebRequest(request))?.toPlatform()

        /**
         * The crash flag also picks the reason text, "crash" or "killed"; false with no handler
         * leaves the platform default, which ends the app's process.
         */
        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail): Boolean =
            head?.onRenderProcessGone(this@BridgeWebView, RenderGoneDetail(if (detail.didCrash()) "crash" else "killed", detail.didCrash())) ?: false
    }

    private inner class ChainChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            head?.onProgressChanged(this@BridgeWebView, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            head?.onReceivedTitle(this@BridgeWebView, title)
        }

        /**
         * Each dialog callback returns whether a handler took the dialog; false lets the WebView
         * handle it by default.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean =
            head?.onJsAlert(this@BridgeWebView, url, message, dialogResult(result)) ?: false

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean =
            head?.onJsConfirm(this@BridgeWebView, url, message, dialogResult(result)) ?: false

        override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult): Boolean =
            head?.onJsPrompt(this@BridgeWebView, url, message, defaultValue, object : hybrid.JsPromptResult {
                override fun confirm(value: String?) = if (value == null) result.confirm() else result.confirm(value)
                override fun confirm() = result.confirm()
                override fun cancel() = result.cancel()
            }) ?: false

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean =
            head?.onConsoleMessage(object : IConsoleMessage {
                override fun message(): String? = consoleMessage.message()
                override fun sourceId(): String? = consoleMessage.sourceId()
                override fun lineNumber() = consoleMessage.lineNumber()
            }) ?: false

        /**
         * getValue exposes the platform callback; a handler that returns true must deliver a value
         * to it, as the platform expects.
         */
        override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>, params: FileChooserParams2): Boolean =
            head?.onShowFileChooser(this@BridgeWebView, object : ResultCallback<Array<Uri>> {
                override fun onReceiveValue(value: Array<Uri>) = callback.onReceiveValue(value)
                override fun getValue(): Any? = callback
            }, null) ?: false

        private fun dialogResult(result: JsResult) = object : JsDialogResult {
            override fun confirm() = result.confirm()
            override fun cancel() = result.cancel()
        }
    }

    /** A platform request as the handlers see it. */
    private class WebRequest(private val request: WebResourceRequest) : Request2 {
        override fun getMethod(): String? = request.method
        override fun getUrl(): Uri? = request.url
        override fun isSecure() = request.url?.scheme == "https"
        override fun isCancelled() = false
        override fun getUserAgent(): String? = request.requestHeaders?.get("User-Agent")
        override fun isRedirect() = request.isRedirect
        override fun getResponse(): network.Response? = null
        override fun getHeaders(): Map<String, String>? = request.requestHeaders
        /**
         * Each query name maps to its first value or "", so a=1&a=2&b gives a to 1 and b to ""; a
         * null URL gives a null map.
         */
        override fun getParams(): Map<String, String>? =
            request.url?.let { u -> u.queryParameterNames.associateWith { u.getQueryParameter(it) ?: "" } }
        override fun isForMainFrame() = request.isForMainFrame
        override fun getValue(): Any? = request
    }
}

/**
 * Keeps the platform FileChooserParams apart from the imported hybrid one.
 */
private typealias FileChooserParams2 = WebChromeClient.FileChooserParams

/** The platform response a handler's response stands for. */
private fun ResponseDelegate.toPlatform(): WebResourceResponse =
    getOrigin() as? WebResourceResponse
        ?: WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase ?: "OK", responseHeaders, data)
