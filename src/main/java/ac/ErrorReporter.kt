/*
 * Turns a web view's console messages and failed HTTP requests into tracker events, each keyed
 * with the page's current URL plus the details of the message or request.
 */
package ac

import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didi.sdk.business.api.TrackerApi
import hybrid.Request2
import hybrid.ResponseDelegate
import webview.BridgeWebView

/** Reports a page's console errors and failed requests as tracking events. */
object ErrorReporter {
    @JvmStatic
    fun reportConsole(view: BridgeWebView, message: IConsoleMessage) {
        TrackerApi.getInstance().trackEvent("tech_web_console", mapOf(
            "page" to view.url, "message" to message.message(), "source" to message.sourceId(), "line" to message.lineNumber()
        ))
    }

    @JvmStatic
    fun reportHttpError(view: BridgeWebView, request: Request2, response: ResponseDelegate) {
        // The request URL may be null, so the url entry can be null; the code is the response's
        // status code as given.
        TrackerApi.getInstance().trackEvent("tech_web_http_error", mapOf(
            "page" to view.url, "url" to request.url?.toString(), "code" to response.statusCode
        ))
    }
}
