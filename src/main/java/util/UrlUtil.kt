package util

import android.webkit.WebView

/** URL helpers of the web engine. */
object UrlUtil {
    /** A page the web engine serves: an http(s) URL. */
    @JvmStatic
    fun isFusionUrl(url: String): Boolean = url.startsWith("http://") || url.startsWith("https://")

    /** The URL split at "?" into its base and its query (empty without one). */
    @JvmStatic
    fun splitUrl(url: String): Pair<String, String> {
        val i = url.indexOf('?')
        return if (i < 0) url to "" else url.substring(0, i) to url.substring(i + 1).substringBefore('#')
    }

    /** "a=1&b=2" as a map; a key without "=" maps to "". */
    @JvmStatic
    fun paramSplit(query: String): Map<String, String> =
        query.split('&').filter { it.isNotEmpty() }.associate { it.substringBefore('=') to it.substringAfter('=', "") }

    /** Runs the script in the page; an empty script or no view does nothing. */
    @JvmStatic
    fun injectJs(view: WebView?, script: String) {
        if (view != null && script.isNotEmpty()) {
            view.evaluateJavascript(script, null)
        }
    }
}
