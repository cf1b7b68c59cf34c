/*
 * Defines a base class for a chain of web-view callbacks in which each open method passes its
 * arguments unchanged to the same method on `next`. A subclass overrides only the events it cares
 * about: calling super continues down the chain, and returning without calling super ends it
 * there. `chainTo` must wire the links before events arrive. At the end of the chain, Unit
 * callbacks do nothing, most Boolean callbacks return false, and interception callbacks return
 * null.
 */
package chain

import android.graphics.Bitmap
import android.net.Uri
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import webview.BridgeWebView
import hybrid.ResultCallback
import hybrid.WebResourceError
import hybrid.Request2
import hybrid.ResponseDelegate
import hybrid.RenderGoneDetail
import hybrid.FileChooserParams
import hybrid.JsPromptResult
import hybrid.JsDialogResult

/**
 * Link in a chain of web event handlers; every callback is passed on to the next handler unless overridden.
 */
abstract class ChainedWebEventHandler {
    private val TAG = "FunctionItem"
    /**
     * Null marks the last link; it is protected so subclasses can forward selectively through
     * super or directly.
     */
    protected var next: ChainedWebEventHandler? = null

    /**
     * This replaces any earlier successor rather than appending, so a three-link chain a→b→c needs
     * a.chainTo(b) and b.chainTo(c).
     */
    fun chainTo(next: ChainedWebEventHandler) {
        this.next = next
    }

    open fun onPageStarted(view: BridgeWebView?, url: String?, favicon: Bitmap?) {
        next?.onPageStarted(view, url, favicon)
    }

    open fun onPageFinished(view: BridgeWebView?, url: String?) {
        next?.onPageFinished(view, url)
    }

    open fun onLoadResource(view: BridgeWebView?, url: String?) {
        next?.onLoadResource(view, url)
    }

    open fun onProgressChanged(view: BridgeWebView?, newProgress: Int) {
        next?.onProgressChanged(view, newProgress)
    }

    open fun onReceivedTitle(view: BridgeWebView?, title: String?) {
        next?.onReceivedTitle(view, title)
    }

    open fun onReceivedError(view: BridgeWebView?,  errorCode: Int, description: String?, failingUrl: String?) {
        next?.onReceivedError(view, errorCode, description, failingUrl)
    }

    open fun onReceivedError(view: BridgeWebView?,
                             request: Request2,
                             error: WebResourceError) {
        next?.onReceivedError(view, request, error)
    }

    open fun shouldOverrideUrl(view: BridgeWebView?, url: String?): Boolean {
        // The first link that returns true without calling super decides the result for the whole
        // chain; if none does, the end of the chain yields false.
        return next?.shouldOverrideUrl(view, url) ?: false
    }

    open fun shouldOverrideRequest(view: BridgeWebView?, request: Request2): Boolean {
        return next?.shouldOverrideRequest(view, request) ?: false
    }

    open fun onJsConfirm(view: BridgeWebView?, url: String?, message: String?, result: JsDialogResult): Boolean {
        return next?.onJsConfirm(view, url, message, result) ?: false
    }

    open fun onJsAlert(view: BridgeWebView?, url: String?, message: String?, result: JsDialogResult): Boolean {
        return next?.onJsAlert(view, url, message, result) ?: false
    }

    // Without a next handler the prompt counts as handled.
    open fun onJsPrompt(
        view: BridgeWebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult): Boolean {
        return next?.onJsPrompt(view, url, message, defaultValue, result) ?: true
    }

    open fun shouldInterceptRequest(
        view: BridgeWebView?,
        request: Request2?
    ): ResponseDelegate? {
        // The request may be null here, unlike in the other request callbacks; a null result means
        // no link supplied a response.
        return next?.shouldInterceptRequest(view, request)
    }

    /**
     * Each overload forwards only to the same overload on next, so overriding one does not see
     * calls made through the other.
     */
    open fun shouldInterceptRequest(view: BridgeWebView?, url: String?): ResponseDelegate? {
        return next?.shouldInterceptRequest(view, url)
    }

    open fun onShowFileChooser(view: BridgeWebView?,
                               filePathCallback: ResultCallback<Array<Uri>>?,
                               fileChooserParams: FileChooserParams?): Boolean {
        return next?.onShowFileChooser(view, filePathCallback, fileChooserParams) ?: false
    }

    open fun openFileChooser(callback: ResultCallback<Uri>, acceptType: String?, capture: String?) {
        // The callback is handed down untouched; with no next link, nothing in this class invokes
        // it.
        next?.openFileChooser(callback, acceptType, capture)
    }

    open fun onReceivedHttpError(
        view: BridgeWebView?,
        request: Request2,
        errorResponse: ResponseDelegate
    ) {
        next?.onReceivedHttpError(view, request, errorResponse)
    }

    open fun onConsoleMessage(message: IConsoleMessage?): Boolean {
        return next?.onConsoleMessage(message) ?: false
    }

    open fun onRenderProcessGone(view: BridgeWebView?,
                                 detail: RenderGoneDetail): Boolean {
        // With no link handling the event, this reports false for the lost render process.
        return next?.onRenderProcessGone(view, detail) ?: false
    }
}
