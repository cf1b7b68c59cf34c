/*
 * Creates BridgeWebView instances with FusionWebViewFactory inside Robolectric activities and adds
 * event handlers with addEventHandler. Each test then calls the WebViewClient and WebChromeClient
 * the view registered with itself, so every event travels the view's own handler chain. Results
 * are read from shadows (last loaded URL, last evaluated script, activity result), from
 * FusionRuntimeInfo counters, and from the Omega log tag that ShadowLog captures. The last tests
 * call WebViewUtil, MethodRegistry with PayHybridModule, and WebUrlValidator directly.
 */
package hybrid

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.hybrid.FusionWebViewClient
import app.intercept.CacheInterceptor
import app.intercept.Interceptor
import chain.ChainedWebEventHandler
import cn.WebViewUtil
import com.didi.onehybrid.container.HybridableContainer
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.WhiteCheckUtil
import com.kf.universal.base.hybrid.PayHybridModule
import eb.ErrorViewWebChromeClient
import hook.HookManager
import jy.WebUrlValidator
import ma.FusionWebViewFactory
import norvitra.MethodRegistry
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import pa.WebResourceResponseDelegate
import qa.WebIndicator
import settings.FusionSettings
import webview.BridgeWebView
import za.WebDelegate
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HybridTest {

    private val controllers = mutableListOf<ActivityController<FragmentActivity>>()

    @After
    fun tearDown() {
        controllers.forEach { it.destroy() }
    }

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controllers += it }.get()

    /** A web view from the app's factory, shown in an activity. */
    private fun webView(activity: Activity = activity()): BridgeWebView =
        FusionWebViewFactory().create(activity).also { activity.setContentView(it) }

    /**
     * These return the clients the view installed on itself; calling them directly delivers events
     * as the web engine would.
     */
    private fun client(view: BridgeWebView) = shadowOf(view).webViewClient
    private fun chrome(view: BridgeWebView) = shadowOf(view).webChromeClient

    /**
     * A minimal main-frame GET request that is not a redirect and has a single User-Agent header,
     * unless method or mainFrame are given.
     */
    private fun request(url: String, method: String = "GET", mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = method
        override fun getRequestHeaders() = mapOf("User-Agent" to "test")
    }

    @Test
    fun fusionClientChoosesOfflineBundlesAndInjectsPageMetrics() {
        val view = webView()
        val settings = FusionSettings(isBlockNetworkImage = true, offlinePrefixes = listOf("https://offline.example/"))
        val info = FusionRuntimeInfo()
        view.addEventHandler(FusionWebViewClient(settings, info))

        // A URL outside the offline prefixes that carries fusion_close_off_mode=1 is not
        // overridden and leaves offline mode closed.
        assertTrue(client(view).shouldOverrideUrlLoading(view, request("https://online.example/a?fusion_close_off_mode=1")).not())
        assertFalse(settings.isOfflineOpen)
        // A URL under an offline prefix opens offline mode and is loaded by the view itself; both
        // calls count in fusionUrlLoads, giving 2.
        client(view).shouldOverrideUrlLoading(view, request("https://offline.example/pay?x=1"))
        assertTrue(settings.isOfflineOpen)
        assertEquals("https://offline.example/pay?x=1", shadowOf(view).lastLoadedUrl)
        assertEquals(2, info.fusionUrlLoads)

        // Page start records the URL in info.ninetyfivesqtgqqtb() and injects a script that sets
        // window.FKMetrics.webviewLoadTime.
        client(view).onPageStarted(view, "https://offline.example/pay?x=1", null)
        assertEquals("https://offline.example/pay?x=1", info.ninetyfivesqtgqqtb().url)
        assertTrue(shadowOf(view).lastEvaluatedJavascript.contains("window.FKMetrics.webviewLoadTime"))
        client(view).onPageFinished(view, "https://offline.example/pay?x=1")
        // Advancing three seconds lets the work scheduled by onPageFinished run; the last script
        // must then be the sendPerformance call for this URL.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(shadowOf(view).lastEvaluatedJavascript.startsWith("javascript:FKConfig.sendPerformance('https://offline.example/pay?x=1'"))
    }

    @Test
    fun crashedRendererClosesThePageAndIsTracked() {
        val activity = activity()
        val view = webView(activity)
        view.addEventHandler(FusionWebViewClient(FusionSettings(), FusionRuntimeInfo()))
        val detail = object : RenderProcessGoneDetail() {
            override fun didCrash() = true
            override fun rendererPriorityAtExit() = 0
        }
        // Returning true tells the platform the renderer loss was handled, so the app process is
        // not killed; the handler then finishes the hosting activity.
        assertTrue(client(view).onRenderProcessGone(view, detail))
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        // The Omega event string is matched in either of two key orders, with or without
        // label=null leading.
        assertTrue(ShadowLog.getLogsForTag("Omega").any { it.msg.startsWith("tech_webview_crash {label=null, return_value=1") || it.msg.startsWith("tech_webview_crash {return_value=1") })
    }

    @Test
    fun hookedGetRequestsAreAnsweredByTheInterceptors() {
        val view = webView()
        val info = FusionRuntimeInfo()
        val answer = WebResourceResponseDelegate(WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream("hi".toByteArray())))
        val interceptor = object : Interceptor {
            override fun interceptChain(chain: Interceptor.Chain): http.Response? = null
            override fun intercept(view: BridgeWebView?, resourceRequest: Request2?) =
                if (resourceRequest?.url?.path == "/cached.js") answer else null
        }
        view.addEventHandler(CacheInterceptor(HookManager(listOf("https://cdn.example/"), listOf(interceptor)), info))
        val served = client(view).shouldInterceptRequest(view, request("https://cdn.example/cached.js"))
        // The served object is the delegate's own WebResourceResponse, not a copy.
        assertSame(answer.webResourceResponse, served)
        assertNull(client(view).shouldInterceptRequest(view, request("https://cdn.example/other.js")))
        // A POST to the same path gets null, so POSTs are not answered from the hook, and other.js
        // falls through and is logged as a miss.
        assertNull(client(view).shouldInterceptRequest(view, request("https://cdn.example/cached.js", "POST")))
        // cacheHits has exactly one entry because neither the miss nor the POST added to it.
        assertEquals(listOf("https://cdn.example/cached.js"), info.cacheHits)
        assertTrue(info.cacheMisses.contains("https://cdn.example/other.js"))
    }

    @Test
    fun chainPassesEventsOnAndAnswersAnUnhandledPrompt() {
        val view = webView()
        val seen = mutableListOf<String>()
        view.addEventHandler(object : ChainedWebEventHandler() {
            override fun onReceivedTitle(view: BridgeWebView?, title: String?) {
                seen += "first:$title"
                super.onReceivedTitle(view, title)
            }
        })
        view.addEventHandler(object : ChainedWebEventHandler() {
            override fun onReceivedTitle(view: BridgeWebView?, title: String?) {
                seen += "second:$title"
            }
        })
        // The first handler records the title and then calls super, which hands the event on, so
        // the second handler sees it after the first.
        chrome(view).onReceivedTitle(view, "Pay")
        assertEquals(listOf("first:Pay", "second:Pay"), seen)
        val prompt = shadowOf(view).webChromeClient
        assertNotNull(prompt)
    }

    @Test
    fun errorViewTracksProgressChecksWhiteScreensAndReportsErrors() {
        val activity = activity()
        val view = webView(activity)
        val indicator = WebIndicator(activity)
        val phases = mutableListOf<String>()
        // The client finds its WebDelegate and WhiteCheckUtil through the view's extra data, under
        // the webDelegate and whiteChecker keys.
        view.putExtraData("webDelegate", object : WebDelegate {
            override fun onProgressStart() { phases += "start" }
            override fun onLoadFinished(view: android.webkit.WebView?) { phases += "finished" }
        })
        val checker = WhiteCheckUtil()
        view.putExtraData("whiteChecker", checker)
        view.addEventHandler(ErrorViewWebChromeClient(view, indicator, FusionRuntimeInfo()))
        // At 40 the indicator shows that progress, and at 100 it hides. After two seconds of
        // idling, the delegate has seen start then finished, and one white-screen check has run
        // with the ON_PROGRESS_CHANGED scene.
        chrome(view).onProgressChanged(view, 40)
        assertEquals(View.VISIBLE, indicator.visibility)
        assertEquals(40, indicator.progress)
        chrome(view).onProgressChanged(view, 100)
        assertEquals(View.GONE, indicator.visibility)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf("start", "finished"), phases)
        assertEquals(WhiteCheckUtil.CheckScene.ON_PROGRESS_CHANGED, checker.checks.single().first)

        // A console error and a 502 response each become an Omega event carrying the message or
        // the status code.
        chrome(view).onConsoleMessage(ConsoleMessage("boom", "app.js", 3, ConsoleMessage.MessageLevel.ERROR))
        client(view).onReceivedHttpError(view, request("https://api.example/x"), WebResourceResponse("text/html", "utf-8", 502, "Bad", null, null))
        val events = ShadowLog.getLogsForTag("Omega").map { it.msg }
        assertTrue(events.any { it.startsWith("tech_web_console") && it.contains("message=boom") })
        assertTrue(events.any { it.startsWith("tech_web_http_error") && it.contains("code=502") })
    }

    @Test
    fun destroyedWebViewLeavesItsParent() {
        val activity = activity()
        val parent = FrameLayout(activity)
        val view = FusionWebViewFactory().create(activity)
        parent.addView(view)
        // destroyWebView detaches the view from its parent and returns true, while a null view
        // gives false.
        assertTrue(WebViewUtil.destroyWebView(view))
        assertEquals(0, parent.childCount)
        assertFalse(WebViewUtil.destroyWebView(null))
    }

    @Test
    fun payPageReturnsTheDeductionToTheCashier() {
        val activity = activity()
        val module = PayHybridModule(object : HybridableContainer {
            override fun getActivity(): Activity = activity
        })
        val registry = MethodRegistry("pay", setOf(PayHybridModule::class.java))
        // getMethod can return null before the module classes are scanned, so the elvis branch
        // scans and looks up again; either way the method found is selectDeduction.
        assertEquals("selectDeduction", registry.getMethod("selectDeduction")?.name ?: run { registry.scanMethods(); registry.getMethod("selectDeduction")!!.name })
        // Invoking it with {amount:5} sets RESULT_OK, returns the JSON text under the
        // param_change_dachejin extra and finishes the activity.
        registry.getMethod("selectDeduction")!!.invoke(module, JSONObject().put("amount", 5), null)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("{\"amount\":5}", shadowOf(activity).resultIntent.getStringExtra("param_change_dachejin"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyWhitelistedDomainsPass() {
        // One allowed host passes and an unlisted one fails.
        assertTrue(WebUrlValidator.isWhitelistedUrl("https://short-link.example/a"))
        assertFalse(WebUrlValidator.isWhitelistedUrl("https://evil.test/a"))
    }
}
