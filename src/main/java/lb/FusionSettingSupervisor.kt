/*
 * Merges the engine-wide defaults held by FusionEngine's singleton with the optional per-business
 * settings passed to the constructor, so each WebView query gets one combined answer. Most lookups
 * prefer the business value and fall back to the engine. Headers, user agent and URL rewriting
 * layer the business result on top of the engine's, while interception and bridge events consult
 * both sides. MIME types and interceptor lists are built lazily on first use and then reused. The
 * constructor reads a remote comma-separated URL list once and registers the bridge listeners,
 * engine first.
 */
package lb

import android.content.Context
import bc.FusionLog
import app.intercept.Interceptor
import com.didi.onehybrid.BridgeInvokeListener
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.jsbridge.InvokeMessage
import fc.RemoteConfig
import org.json.JSONObject
import ra.BridgeWebView

/**
 * 合并引擎默认配置与业务传入的配置
 */
class FusionSettingSupervisor(
    private val resourceSetting: ResourceSetting?,
    private val fusionBusinessSetting: FusionBusinessSetting?,
    private val offlineBundleSetting: OfflineBundleSetting?,
    private val bridgeSetting: BridgeSetting?
) {

    private val TAG = "FusionSettingSupervisor"
    /**
     * Filled only in init from remote config, then matched by substring in isHookUrl.
     */
    private val hookUrlList = mutableListOf<String>()
    fun isCacheMimeType(mimeType: String): Boolean {
        // The defaults are never empty, so after the first call the cache stays filled and is not
        // rebuilt. User types from either the engine or the business setting are pooled with the
        // defaults; for example "text/html" from either source is then cached alongside
        // "text/css".
        if (mimeTypeCache.isEmpty()) {
            // 构建 mimeTypeCache
            val userMimeTypes = mutableSetOf<String>()
            FusionEngine.getInstance().getResourceSetting().getUserMimeTypes()?.let {
                userMimeTypes.addAll(it)
            }
            resourceSetting?.getUserMimeTypes()?.let {
                userMimeTypes.addAll(it)
            }

            // Engine and business defaults are added into the companion-level set, which all
            // instances share.
            defaultCacheMimeTypes.addAll(
                FusionEngine.getInstance().getResourceSetting().getDefaultMimeTypes() ?: listOf()
            )
            resourceSetting?.getDefaultMimeTypes()?.let {
                defaultCacheMimeTypes.addAll(it)
            }

            mimeTypeCache = defaultCacheMimeTypes.union(userMimeTypes)
        }
        return mimeTypeCache.contains(mimeType)
    }

    fun getCacheMimeType(): Set<String> {
        // Called only to make sure the cache is built; the placeholder argument and the Boolean
        // result are ignored.
        isCacheMimeType("mimeType: String")
        return mimeTypeCache
    }

    fun getEngineVersion(): String = FusionEngine.getInstance().getOfflineBundleSetting().getEngineVersion()

    fun getExtraHeaders(): Map<String, String> {
        // Business headers are written after the engine's, so on a duplicate key the business
        // value wins.
        return FusionEngine.getInstance().getBusinessSetting().getExtraHeaders().apply {
            fusionBusinessSetting?.getExtraHeaders()?.let { putAll(it) }
        }
    }

    fun shouldIntercept(context: Context, url: String): Boolean {
        // The engine check always runs. A null business setting counts as false, and either side
        // returning true means intercept.
        val engineIntercept = FusionEngine.getInstance().getBusinessSetting().shouldIntercept(
            context,
            url
        )
        val businessIntercept = fusionBusinessSetting?.shouldIntercept(context, url) == true
        return engineIntercept || businessIntercept
    }

    /**
     * 是否预加载
     */
    fun isPreloadEnabled(): Boolean {
        // A non-null business setting decides alone, even when it returns false.
        return resourceSetting?.isPreloadEnabled()
            ?: FusionEngine.getInstance().getResourceSetting().isPreloadEnabled()
    }

    fun shouldInterceptView(view: BridgeWebView?, url: String?): Boolean {
        // Evaluated on every call, though its result is used only when no business resource
        // setting exists.
        val engineIntercept = FusionEngine.getInstance().getResourceSetting().shouldIntercept(view, url)
        return resourceSetting?.shouldIntercept(view, url) ?: engineIntercept
    }


    /**
     * 性能数据上传
     */
    fun reportPerformance(url: String, performance: JSONObject) {
        // Without a business setting the data is dropped.
        fusionBusinessSetting?.reportPerformance(url, performance)
    }

    fun bundleRoot(): String {
        return FusionEngine.getInstance().getOfflineBundleSetting().getBundleRoot()
    }


    private var mimeTypeCache = setOf<String>()

    /**
     * Cached by getOfflineInterceptor after the first non-null lookup.
     */
    private var offlineInterceptor: Interceptor? = null

    companion object {
        /**
         * 默认的cache的mimeType
         */
        private val defaultCacheMimeTypes = mutableSetOf(
            "application/javascript",
            "application/ecmascript",
            "application/x-ecmascript",
            "application/x-javascript",
            "text/ecmascript",
            "text/javascript",
            "text/javascript1.0",
            "text/javascript1.1",
            "text/javascript1.2",
            "text/javascript1.3",
            "text/javascript1.4",
            "text/javascript1.5",
            "text/jscript",
            "text/livescript",
            "text/x-ecmascript",
            "text/x-javascript",
            "image/gif",
            "image/jpeg",
            "image/png",
            "image/bmp",
            "image/webp",
            "image/tiff",
            "image/vnd.microsoft.icon", // favicon
            "image/x-icon",
            "text/css",
            "application/octet-stream"
        )
    }

    /**
     * The business string is appended after a space: engine "Base/1" plus business "App/2" gives
     * "Base/1 App/2". A null addition leaves the engine value alone.
     */
    fun userAgent(): String = FusionEngine.getInstance().getBusinessSetting().getUserAgent().let {
        fusionBusinessSetting?.getUserAgent()?.let { addition ->
            "$it $addition"
        } ?: it
    }

    fun resourceVersion(): String = FusionEngine.getInstance().getOfflineBundleSetting().getResourceVersion()


    fun cacheLevel() = FusionEngine.getInstance().getOfflineBundleSetting().getCacheLevel()


    fun getOfflineInterceptor(): Interceptor? {
        if (offlineInterceptor == null) {
            // The business interceptor comes first, with the engine's as fallback. If both are
            // null the field stays null and the lookup repeats on the next call.
            offlineInterceptor = offlineBundleSetting?.getOfflineInterceptor()
                ?: FusionEngine.getInstance().getOfflineBundleSetting().getOfflineInterceptor()
        }
        FusionLog.log(TAG, "OfflineInterceptor is $offlineInterceptor")
        return offlineInterceptor
    }

    private val interceptors = mutableListOf<Interceptor>()
    fun getInterceptors(): List<Interceptor> {
        // Rebuilt only while empty. The engine interceptor goes first, then the business one, and
        // duplicates are skipped, so the same object never appears twice.
        if (interceptors.isEmpty()) {
            val interceptor1 = resourceSetting
            val interceptor2 =
                FusionEngine.getInstance().getResourceSetting().getInterceptor()
            interceptor2?.let {
                if (!interceptors.contains(interceptor2)) {
                    interceptors.add(interceptor2)
                }
            }
            interceptor1?.getInterceptor()?.let {
                if (!interceptors.contains(it)) {
                    interceptors.add(it)
                }
            }
        }
        return interceptors
    }

    fun isHookUrl(url: String?): Boolean = hookUrlList.any {
        url?.contains(it) == true
    }

    /**
     * A plain flag for callers; nothing in this class reads it.
     */
    var closeInterceptRemind = false

    /**
     * The business rewrite receives the engine's output, so both apply in sequence. A null
     * business result keeps the engine URL.
     */
    fun rewriteUrl(url: String): String =
        FusionEngine.getInstance().getBusinessSetting().rewriteUrl(url)
            .let { engine ->
                fusionBusinessSetting?.rewriteUrl(engine)?.let {
                    it
                } ?: engine
            }

    /**
     * Only stored and returned here; no other method consults it.
     */
    private var offlineOpen = false

    fun isOfflineOpen(): Boolean {
        return offlineOpen
    }

    fun setOfflineOpen(open: Boolean) {
        offlineOpen = open
    }

    fun shouldUseOfflineBundle(url: String): Boolean {
        // The business answer overrides the engine's whenever the business setting exists.
        return offlineBundleSetting?.shouldUseOfflineBundle(url)
            ?: FusionEngine.getInstance().getOfflineBundleSetting().shouldUseOfflineBundle(url)
    }

    /**
     * 处理jsbridge调用
     */
    private val bridgeInvokes = mutableListOf<BridgeInvokeListener>()

    /**
     * Runs after the property initializers declared above it, so bridgeInvokes and hookUrlList
     * already exist here.
     */
    init {
        // The engine listener is added first, so it is notified before the business one.
        bridgeInvokes.add(
            FusionEngine.getInstance().getBridgeInvokeListener()
        )
        bridgeSetting?.let { bridgeInvokes.add(it) }
        val str = RemoteConfig.getParam(
            "fusion_url_protocol_hook",
            "whitelist_android",
            ""
        ) as String
        // An empty config value leaves the list empty, so isHookUrl returns false for every URL.
        if (str.isNotEmpty()) {
            hookUrlList.addAll(
                str.split(",").toList()
            )
        }
    }

    /**
     * 通知事件已开始
     */
    fun reportInvokeStart(invokeMessage: InvokeMessage) {
        // Listeners are called in registration order; an exception from one stops the rest.
        bridgeInvokes.forEach {
            it.onInvokeStart(invokeMessage)
        }
    }

    fun notifyInvokeEnd(invokeMessage: InvokeMessage) {
        // Same order as reportInvokeStart, engine listener first.
        bridgeInvokes.forEach {
            it.onInvokeEnd(invokeMessage)
        }
    }
}
