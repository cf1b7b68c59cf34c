/*
 * Drives a progress indicator for a BridgeWebView, reports console messages and HTTP errors
 * through ErrorReporter, and triggers a white-screen check. onPageFinished injects script that
 * calls whiteCheck.onDomContentLoaded once the DOM is ready. onProgressChanged shows or resets the
 * indicator and notifies a WebDelegate fetched from the view's extra data. The first time progress
 * reaches 100 it schedules a check one second later. The isChecked flag limits that check to once
 * per client instance, and each override ends by calling super.
 */
package eb

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import ac.ErrorReporter
import app.hybrid.ChainWebChromeClient
import bc.Logger
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.WhiteCheckUtil
import qa.WebIndicator
import ra.BridgeWebView
import hybrid.Request2
import hybrid.ResponseDelegate
import hybrid.WebResourceError
import xb.TaskScheduler
import za.WebDelegate
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

open class ErrorViewWebChromeClient(private val webView: BridgeWebView?, private val webIndicator: WebIndicator, private val fusionRuntimeInfo: FusionRuntimeInfo) : ChainWebChromeClient() {

    private val TAG = "ErrorViewItem"
    /*
       * 是否执行过一次白屏检测
       * 作用：当加载百分比100%时，只执行一次白屏检测逻辑
       */
    private val isChecked = AtomicBoolean(false)

    /**
     * The indicator is hidden for any failed request, but only main-frame errors are passed on to
     * super.
     */
    override fun onReceivedError(view: BridgeWebView?, request: Request2, error: WebResourceError) {
        Logger.log("${this.javaClass.name}  onReceivedError ${request.url}")
        webIndicator.visibility = View.GONE
        if (request.isForMainFrame()) {
            super.onReceivedError(view, request, error)
        }
    }

    /**
     * A reporting exception is only printed, so super is always reached and its result is
     * returned.
     */
    override fun onConsoleMessage(consoleMessage: IConsoleMessage?): Boolean {
        try {
            if (null != consoleMessage && null != webView) {
                ErrorReporter.reportConsole(webView, consoleMessage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onPageFinished(view: BridgeWebView?, url: String?) {
        Logger.logWithTag("WhiteCheckUtil", "javascript add DomContentLoaded event listener")
        // If the document is already complete the callback fires at once; otherwise it waits for
        // DOMContentLoaded.
        val js = "javascript:" +
                "function onExportPageLoaded() { " +
                "whiteCheck.onDomContentLoaded(); " +
                "}" +
                "if (document.readyState === 'complete') { " +
                "onExportPageLoaded(); " +
                "} else { " +
                "document.addEventListener('DOMContentLoaded', function () { " +
                "onExportPageLoaded(); " +
                "}, false); " +
                "}"
        // Nothing is injected when the view or its bridgeInvoker is null.
        view?.bridgeInvoker?.execute(js)
        super.onPageFinished(view, url)
    }

    /*
     * 加载百分比变化时执行
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onProgressChanged(view: BridgeWebView?, newProgress: Int) {
        // This is null when the key is missing or holds another type, and then the delegate calls
        // are skipped.
        val webDelegate = view?.getExtraData("webDelegate") as? WebDelegate
        if (newProgress < 100) {
            webIndicator.visibility = View.VISIBLE
            webIndicator.setProgress(newProgress)
            webDelegate?.onProgressStart()
            Logger.logWithTag(TAG, "onProgressChanged ${newProgress}")
        } else {
            webIndicator.visibility = View.GONE
            webIndicator.reset()
            webDelegate?.onLoadFinished(view)
            // compareAndSet runs before the null test, so a null view at the first 100 still uses
            // up the single check.
            if (isChecked.compareAndSet(false, true) && view != null) {
                // The URL is captured now, not when the delayed task runs.
                val originalUrl = view.originalUrl
                // NOTE 延迟一秒，再进行检测
                TaskScheduler.postDelayed({
                    // The checker is looked up only when the task runs, one second later.
                    val util = view.getExtraData("whiteChecker") as? WhiteCheckUtil
                    Logger.logWithTag("WhiteCheckUtil", "$util")
                    util?.ninetyfiveapbziaps(view, WhiteCheckUtil.CheckScene.ON_PROGRESS_CHANGED, originalUrl, fusionRuntimeInfo)
                }, 1000, TimeUnit.MILLISECONDS)

            }

        }

        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedHttpError(view: BridgeWebView?, request: Request2, errorResponse: ResponseDelegate) {
        // As with console messages, a reporting failure never blocks the super call.
        try {
            if (null != view) {
                ErrorReporter.reportHttpError(view, request, errorResponse)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onReceivedHttpError(view, request, errorResponse)
    }

}
