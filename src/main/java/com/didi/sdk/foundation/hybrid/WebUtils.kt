/*
 * Rewrites H5 page URLs and bridge parameter maps according to remote toggle configuration, and
 * reports H5 load events. The single instance registers a toggle listener when it is built, and
 * each change runs loadConfig, which sets the allow flags, keeps the web config JSON as text and
 * parses the bridge config into remove and add lists. filterUrl picks a per-URL config by matching
 * keys derived from the URL, then filterUri drops the listed query parameters and appends lat and
 * lng from LocationApi when they are absent. processParams blanks removed keys in a bridge map and
 * adds location values. The report functions send host, path and URL parameters when a separate
 * toggle allows it.
 */
package com.didi.sdk.foundation.hybrid

import android.net.Uri
import android.os.Build
import android.webkit.URLUtil
import reporter.H5ParamsReporter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.didi.sdk.business.api.LocationApi
import com.didi.sdk.foundation.hybrid.model.HybridModel
import com.didi.sdk.foundation.hybrid.model.WebParamHandled
import com.didichuxing.apollo.sdk.Apollo
import com.google.gson.Gson

class WebUtils private constructor() {

    /**
     * Raw JSON text of the web toggle's config parameter, with objects keyed by candidate URL
     * keys; it is parsed again on every findConfigForUrl call.
     */
    private var webConfig: String? = null

    private var LocationConfig: List<String>? = listOf("lat", "lng")

    /**
     * True only while the web toggle is allowed and has an experiment; filterUrl passes URLs
     * through unchanged otherwise.
     */
    private var isAllow = false

    private var isBridgeAllow = false

    /**
     * Bridge lists are replaced only when parseBridgeConfig gets non-empty text, so empty text
     * keeps the previous lists.
     */
    private var bridgeRemoveConfig: List<String>? = null
    private var webRemoveConfig: List<String>? = null
    private var bridgeAddConfig: List<String>? = null
    private var webAddConfig: List<String>? = null

    init {
        //注册监听开关状态
        HybridSpiDepsApi.addToggleListener(
            apolloWebEventKey,
            object : HybridSpiDepsApi.ToggleListener() {
                override fun onToggleChanged() {
                    // Config is reloaded on every toggle change.
                    loadConfig()
                }
            })
    }

    /**
     * @param url
     * @return config json
     */
    private fun findConfigForUrl(url: String?): String {
        var ret: JSONObject? = null
        var json: Map<String, Any?>? = null
        try {
            // A parse failure leaves json null, so no config object is chosen.
            json = JSON.parseObject(webConfig)
        } catch (ignore: Exception) {
        }

        if (json != null) {
            val uri = Uri.parse(url)
            var match: String? = ""
            for (key in candidateKeys(uri)) {
                for (jsonKey in json.keys) {
                    if (key == jsonKey) {
                        match = jsonKey
                    }
                }
                if (!match.isNullOrEmpty()) {
                    break
                }
            }
            val cfg = json[match]
            // Only JSON object values are accepted; a matched key holding any other value type is
            // ignored.
            if (cfg is JSONObject) {
                ret = cfg
            }
        }
        return ret.toString()
    }

    fun filterUrl(url: String?): String? {
        // Only network URLs are rewritten, and only while the web toggle is on.
        return if (isAllow && URLUtil.isNetworkUrl(url)) {
            // parseWebConfig must run first because it sets the shared webRemoveConfig and
            // webAddConfig fields that filterUri reads.
            parseWebConfig(url)
            filterUri(webRemoveConfig, webAddConfig, url)
        } else url
    }

    private fun parseWebConfig(url: String?) {
        val config = findConfigForUrl(url)
        if (!config.isNullOrEmpty()) {
            val gson = Gson()
            // Gson maps the removeParams and addParams fields; a null model sets both lists to
            // null through the safe calls.
            val paramHandledModel = gson.fromJson(config, WebParamHandled::class.java)
            webRemoveConfig = paramHandledModel?.removeParams
            webAddConfig = paramHandledModel?.addParams
        }
    }

    private fun loadConfig() {
        // takeIf makes a disallowed toggle count the same as a missing one.
        val webConfigApollo = HybridSpiDepsApi.getToggle(apolloWebEventKey).takeIf { it.allow() }
        val webExperiment = webConfigApollo?.getExperiment()
        if (webExperiment != null) {
            isAllow = true
            // The parameter defaults to "{}" when absent, and a null result becomes "".
            webConfig = (webExperiment.getParam(
                DRIVER_H5_PARAMS_REPORT_KEY_CONFIG,
                "{}"
            ) ?: "")
        } else {
            isAllow = false
        }

        val bridgeConfigApollo = HybridSpiDepsApi.getToggle(apolloBridgeEventKey).takeIf { it.allow() }
        val experiment = bridgeConfigApollo?.getExperiment()
        if (experiment != null) {
            isBridgeAllow = true
            // Bridge config is parsed at once because it applies to every call, whereas web config
            // stays raw text for lookup per URL.
            parseBridgeConfig(
                experiment.getParam(
                    DRIVER_H5_PARAMS_REPORT_KEY_CONFIG,
                    "{}"
                ) ?: ""
            )
        } else {
            isBridgeAllow = false
        }
    }

    /**
     * 解析一个url，按照以下顺序生成候选key list：
     *
     * 1.生成域名+路径的key
     * 2.生成域名key
     * 3.固定key，值为“*”
     *
     * @param uri 解析后的uri
     * @return candidate key
     */
    private fun candidateKeys(uri: Uri): ArrayList<String?> {
        val keys = arrayListOf<String?>()
        keys.add(uri.authority + uri.path)
        keys.add(uri.authority)
        keys.add("*")
        return keys
    }

    private fun parseBridgeConfig(bridgeConfig: String?) {
        if (!bridgeConfig.isNullOrEmpty()) {
            val gson = Gson()
            val paramHandledModel = gson.fromJson(bridgeConfig, WebParamHandled::class.java)
            bridgeRemoveConfig = paramHandledModel?.removeParams
            bridgeAddConfig = paramHandledModel?.addParams
        }
    }

    fun processParams(params: HashMap<String, Any?>): HashMap<String, Any?> {
        if (isBridgeAllow) {
            bridgeRemoveConfig?.forEach {
                // Removed keys stay in the map but are blanked by type: Int, Float and Double
                // become the Int 0, String becomes "", anything else becomes null. For {"uid": 12,
                // "name": "x"} with remove [uid, name] the result is {"uid": 0, "name": ""}.
                if (params.containsKey(it)) {
                    params[it] = when {
                        params[it] is Int -> 0
                        params[it] is String -> ""
                        params[it] is Float -> 0
                        params[it] is Double -> 0
                        else -> null
                    }
                }
            }
            bridgeAddConfig?.takeIf { it.isNotEmpty() }?.forEach {
                // Only "lat" and "lng" get values; other names produce null and are skipped.
                // Values are stored as strings and overwrite any existing entry.
                val addValue = when (it) {
                    "lat" -> LocationApi.getInstance().getLatitude()
                    "lng" -> LocationApi.getInstance().getLongitude()
                    else -> null
                }
                addValue?.let { value ->
                    params[it] = value.toString()
                }
            }
        }
        // The passed map is changed in place and also returned.
        return params
    }

    companion object {

        private const val apolloWebEventKey = "hhdriver_h5_params_config"

        private const val apolloBridgeEventKey = "hhdriver_h5_bridge_params"

        /**
         * h5预先加载，但是webview还没有真正打开
         */
        private const val H5_PRE_LOAD = 0
        /**
         * h5真正加载
         */
        private const val H5_HAS_LOAD = 1

        /**
         * driver_h5公参上报
         */
        private const val DRIVER_H5_PARAMS_REPORT_KEY_CONFIG = "config"


        /**
         * Synchronized lazy creation builds one instance on first access, so the toggle listener
         * is registered once.
         */
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebUtils() }

        /**
         * 过滤url
         *
         * @param url uri字符串
         * @return 过滤之后的url
         */
        private fun filterUri(removeConfig: List<String>?, addConfig: List<String>?, url: String?): String? {
            // If parsing throws, the input URL is returned as it was.
            val uri = try {
                Uri.parse(url)
            } catch (t: Throwable) {
                return url
            }

            val toBeRemove = arrayListOf<String>()
            if (!removeConfig.isNullOrEmpty()) toBeRemove.addAll(removeConfig)

            val toBeAdd = arrayListOf<String>()
            if (!addConfig.isNullOrEmpty()) toBeAdd.addAll(addConfig)

            val uriBuilder = uri.buildUpon()
            if (toBeRemove.isNotEmpty()) {
                // Names come from the original uri before clearQuery; getQueryParameter returns
                // only the first value, so "?a=1&a=2&lat=3" with remove [lat] becomes "?a=1".
                val params = uri.queryParameterNames
                uriBuilder.clearQuery()
                for (param in params) {
                    if (!toBeRemove.contains(param)) {
                        uriBuilder.appendQueryParameter(param, uri.getQueryParameter(param))
                    }
                }
            }
            if (toBeAdd.isNotEmpty()) {
                toBeAdd.c1().forEach {
                    // Presence is checked against the original uri, so a parameter already in the
                    // incoming URL is never appended again.
                    if (!uri.queryParameterNames.any { t -> t == it }) {
                        val addValue = when (it) {
                            "lat" -> LocationApi.getInstance().getLatitude()
                            "lng" -> LocationApi.getInstance().getLongitude()
                            else -> null
                        }
                        addValue?.let { value ->
                            uriBuilder.appendQueryParameter(it, value.toString())
                        }
                    }
                }
            }
            return uriBuilder.build().toString()
        }

        @JvmStatic
        fun canReportUris(uris: Array<Uri>?): Boolean {
            // && binds tighter than ||, so this is true whenever the array is non-empty, or on any
            // device other than a Xiaomi on API 28; a Xiaomi on API 28 with a null or empty array
            // gives false.
            return uris != null && uris.isNotEmpty() ||
                    !isXiaomiApi28()
        }

        @JvmStatic
        private fun report(url: String?, type: Int) {
            //打开发送大数据开关
            val toggle = Apollo.getToggle("hhdriver_h5_common_params_report")
            // The toggle serves only as a gate: nothing is sent when it is missing or disallowed,
            // or when the URL is not a network URL.
            val helper = if (toggle == null || !toggle.allow() || !URLUtil.isNetworkUrl(url)) {
                null
            } else {
                toggle
            }
            helper?.let {
                val uri = Uri.parse(url)
                // type is H5_PRE_LOAD or H5_HAS_LOAD, supplied by the two public wrappers below.
                H5ParamsReporter.report(type, uri.host, uri.path, HybridModel.parseUrlParams(url))
            }
        }

        /**
         * h5预先加载
         *
         * @param url url中的参数
         */
        @JvmStatic
        fun reportPreLoad(url: String?) {
            report(url, H5_PRE_LOAD)
        }

        /**
         * h5 webView真正加载
         *
         * @param url url中的参数
         */
        @JvmStatic
        fun reportLoaded(url: String?) {
            report(url, H5_HAS_LOAD)
        }

        private fun isXiaomiApi28(): Boolean {
            // Build.VERSION_CODES.P is API 28, and the brand comparison is exact and
            // case-sensitive.
            return Build.VERSION.SDK_INT == Build.VERSION_CODES.P && "Xiaomi" == Build.BRAND
        }
    }
}
