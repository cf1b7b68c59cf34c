/*
 * Routes navigations in a bridged WebView, decides for each fusion URL whether the offline bundle
 * is used, and injects a window.FKMetrics script built from runtime info. shouldOverrideUrl parses
 * the URL's query into a parameter map, caches it in FusionConfig.urlMaps, and sets the settings'
 * offline flag before loading the URL again in the view. onPageStarted resets injectRecord, so
 * onPageFinished injects metrics and schedules the performance report once per page.
 * onProgressChanged may inject again, at most five times over this client's life, while
 * scheme_dispatch is true. A lost render process finishes the hosting activity and is tracked
 * through Omega.
 */
package app.hybrid

import android.graphics.Bitmap
import app.root.AppRootHolder
import log.FusionLog
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didichuxing.omega.sdk.Omega
import config.FusionConfig
import hybrid.RenderGoneDetail
import hybrid.ResultCallback
import settings.FusionSettings
import webview.BridgeWebView
import util.UrlUtil
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class FusionWebViewClient(private val context: FusionSettings, private val fusionRuntimeInfo: FusionRuntimeInfo) :
    ChainWebViewClient() {
    private val TAG = "OthersItem"

    /**
     * 最大注入JS次数
     */
    private val injectJsTime = AtomicInteger(5)

    /**
     * Set to false when a page starts and set to true by the first onPageFinished, so repeated
     * finish callbacks for one load do the one-time work once; compareAndSet lets only one caller
     * through, even across threads.
     */
    private val injectRecord = AtomicBoolean(false)


    override fun shouldOverrideUrl(view: BridgeWebView?, url: String?): Boolean {
        FusionLog.logWithTag(TAG, "shouldOverrideUrlLoading(url) enter ... , url is : $url")
        val returnValue = handleFusionUrl(url, view)
        // A non-null result from handleFusionUrl ends handling here; null falls back to the
        // chain's default.
        returnValue?.let { return returnValue }
        return super.shouldOverrideUrl(view, url)
    }

    /**
     * Returns false only for a fusion URL whose offline flag is on after parsing, once it has
     * loaded that URL in the view; it returns null in every other case, including a null or
     * non-fusion URL, so the caller defers to super.
     */
    private fun handleFusionUrl(url: String?, view: BridgeWebView?): Boolean? {
        if (url != null && UrlUtil.isFusionUrl(url)) {
            fusionRuntimeInfo.ninetyfiveapbziaps()


            // Parameter maps are cached by the full URL; a missing entry is treated as empty so
            // the parsing below runs.
            var paramsMap = FusionConfig.urlMaps[url]
            if (paramsMap == null) {
                paramsMap = mapOf()
            }
            try {
                //获取参数拆分
                if (paramsMap.isEmpty()) {
                    // Only a non-empty second part of the split is parsed and cached, so a URL
                    // without one is split again on every visit.
                    val pair = UrlUtil.splitUrl(url)
                    if (pair.second != null && pair.second.isNotEmpty()) {
                        paramsMap = UrlUtil.paramSplit(pair.second)
                        FusionConfig.urlMaps[url] = paramsMap
                    }
                }

                //加载事件
                FusionEngine.ninetyfiveiuzaqmqa().ninetyfivelrpxdsteu().onLoadEvent(url, paramsMap)
                //是否强制线上模式，前端在H5中设置优先级最高
                val fusionCloseMode = paramsMap.get("fusion_close_off_mode")
                // Only the exact string 1 forces online mode; any other value, or no value, lets
                // the settings decide from the URL.
                if (fusionCloseMode != null && "1" == fusionCloseMode) {
                    context.setOfflineOpen(false)
                } else {
                    val shouldUseOfflineBundle = context.shouldUseOfflineBundle(url)
                    context.setOfflineOpen(shouldUseOfflineBundle)
                }

            } catch (e: Throwable) {
                // A failure while parsing or deciding leaves the offline flag as the previous URL
                // set it, and the check below still reads that value.
                e.printStackTrace()
            }
            if (context.isOfflineOpen) {
                view?.loadUrl(url)
                return false
            }
        }
        return null
    }

    private fun buildMetricsScript(url: String?): String {
        try {
            val impl = fusionRuntimeInfo.ninetyfivesqtgqqtb()
            val webviewLoadTime: Long? = impl.ninetyfiverogsbvh()

            // Keys missing from the runtime map become the text null for string fields and -1 for
            // numeric ones; an exception anywhere gives an empty script.
            val behaviorId: Any =
                fusionRuntimeInfo.ninetyfivekrnunicc()["behavior_id"]
                    ?: "null"
            val launchState: Any =
                fusionRuntimeInfo.ninetyfivekrnunicc()["launch_state"]
                    ?: -1
            val net_state: Any = fusionRuntimeInfo.ninetyfivekrnunicc()["net_state"]
                ?: -1
            val brand: Any = fusionRuntimeInfo.ninetyfivekrnunicc()["brand"]
                ?: "null"
            val async_load: Any =
                fusionRuntimeInfo.ninetyfivekrnunicc()["async_load"]
                    ?: -1
            val login_state: Any =
                fusionRuntimeInfo.ninetyfivekrnunicc()["login_state"]
                    ?: -1
            val prior_start_web: Any? =
                fusionRuntimeInfo.ninetyfivekrnunicc()["prior_start_web"]

            // webviewLoadTime is inserted without quotes, so a null value becomes the JS literal
            // null, while every other field is quoted and arrives as a string; for example, a
            // launch_state of 2 becomes '2' and a missing one becomes '-1'.
            val js =
                java.lang.String.format(
                    ("javascript:(function () { \n"
                            + "                             window.FKMetrics={}; \n"
                            + "                              window.FKMetrics.webviewLoadTime = %s;\n"
                            + "                               window.FKMetrics.behavior_id='%s'; \n"
                            + "                               window.FKMetrics.launch_state='%s'; \n"
                            + "                               window.FKMetrics.net_state='%s'; \n"
                            + "                               window.FKMetrics.brand='%s'; \n"
                            + "                               window.FKMetrics.async_load='%s'; \n"
                            + "                               window.FKMetrics.login_state='%s'; \n"
                            + "                               window.FKMetrics.prior_start_web='%s'; \n"
                            + "                              })();"),
                    webviewLoadTime,
                    behaviorId, launchState, net_state, brand, async_load, login_state, prior_start_web ?: -1
                )
            return js
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        return ""
    }


    override fun onPageStarted(view: BridgeWebView?, url: String?, bitmap: Bitmap?) {
        // Network images are blocked while a page loads and unblocked in onPageFinished, but only
        // when the settings ask for it and the view exposes settings.
        if (context.isBlockNetworkImage && view != null) {
            val webSettings = view.webSettings
            if (webSettings != null) {
                webSettings.setBlockNetworkImage(true)
            }
        }
        // Resetting the flag lets the next onPageFinished run its one-time injection and report
        // for this new page.
        injectRecord.set(false)
        // Metrics are injected early so the page can read them while it loads; later injections
        // replace the whole object with fresh values.
        UrlUtil.injectJs(view, buildMetricsScript(url))

          if (url != null) {
        fusionRuntimeInfo.ninetyfivesxehu(url)
    }
        super.onPageStarted(view, url, bitmap)
    }

    override fun onPageFinished(view: BridgeWebView?, url: String?) {
        if (context.isBlockNetworkImage && view != null) {
            val webSettings = view.webSettings
            if (webSettings != null) {
                webSettings.setBlockNetworkImage(false)
            }
        }
        if (injectRecord.compareAndSet(false, true)) {
            fusionRuntimeInfo.ninetyfivesqtgqqtb().ninetyfivemwngbplp()
            view?.let {
                // The report runs 2000 ms after the first finish, posted to the view's queue, and
                // hands FKConfig.sendPerformance the URL, the serialized performance.timing, the
                // first-contentful-paint entries and timeOrigin.
                view.view?.postDelayed({
                    try {
                        // Escape the URL so it cannot end the JS string literal
                        val safeUrl = url?.replace("\\", "\\\\")?.replace("'", "\\'")
                        view.evaluateJavascript(
                            "javascript:FKConfig.sendPerformance('${safeUrl}',JSON.stringify(window.performance.timing),JSON.stringify(window.performance.getEntriesByName('first-contentful-paint')),window.performance.timeOrigin)",
                            object : ResultCallback<String?> {
                                override fun onReceiveValue(s: String?) {
                                    // The returned value is ignored; the callback only triggers
                                    // FusionEngine.ninetyfivekqubt with the app root.
                                    FusionEngine.ninetyfivekqubt(AppRootHolder.INSTANCE)
                                }

                                override fun getValue(): Any? {
                                    return "null"
                                }
                            })
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }, 2000L)
            }
            // Metrics are injected again after the page finishes, replacing the object set in
            // onPageStarted.
            UrlUtil.injectJs(
                view,
                buildMetricsScript(fusionRuntimeInfo.ninetyfivesqtgqqtb().ninetyfivemwngbplp())
            )
            FusionLog.logWithTag(TAG, "FKMetrics load.....,onPageFinished")
        }
        super.onPageFinished(view, url)

    }

    override fun onProgressChanged(view: BridgeWebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val dispatch: Any? = fusionRuntimeInfo.ninetyfivekrnunicc()["scheme_dispatch"]
        // Injection on progress happens only while scheme_dispatch holds Boolean true and the
        // budget is above zero; each injection uses one unit, so after five of them progress
        // events inject nothing.
        if (dispatch != null && dispatch == true && injectJsTime.get() > 0) {
            UrlUtil.injectJs(
                view,
                buildMetricsScript(fusionRuntimeInfo.ninetyfivesqtgqqtb().ninetyfivemwngbplp())
            )
            injectJsTime.decrementAndGet()
        }
    }

    override fun onRenderProcessGone(view: BridgeWebView?, detail: RenderGoneDetail): Boolean {
        try {
            val eventParams = HashMap<String, Any?>()
            // With no view or no activity there is nothing to close, so the crash is tracked with
            // return_value 0 and the super result is returned.
            if (view == null || view.activity == null) {
                FusionLog.logWithTag("onRenderProcessGone", "false")
                eventParams["return_value"] = 0
                Omega.trackEvent("tech_webview_crash", null, eventParams)
            } else {
                // Finishing is posted to the view's queue; the activity is read again inside the
                // post and finished only if it still exists and is not already finishing.
                view.view.post {
                    val mActivity = view.activity
                    if ((mActivity == null || !mActivity.isFinishing)
                        && mActivity != null
                    ) {
                        mActivity.finish()
                    }
                }
                FusionLog.logWithTag("onRenderProcessGone", "true ----" + detail.reason)
                eventParams["return_value"] = 1
                Omega.trackEvent("tech_webview_crash", null, eventParams)
                // Returning true skips the super handler; an exception thrown before this point
                // falls through to it instead.
                return true
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return super.onRenderProcessGone(view, detail)
    }
}
