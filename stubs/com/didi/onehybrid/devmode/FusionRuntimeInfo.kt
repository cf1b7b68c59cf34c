// Stand-in for the hybrid engine's runtime record: page loads, cache hits and misses, and the
// context values metrics report.
package com.didi.onehybrid.devmode

class FusionRuntimeInfo {

    /** The current page: when its web view loaded, and its URL. */
    class PageInfo {
        var loadTime: Long? = null
        var url: String? = null

        fun ninetyfiverogsbvh(): Long? = loadTime
        fun ninetyfivemwngbplp(): String? = url
    }

    private val page = PageInfo()
    private val context = HashMap<String, Any?>()

    var fusionUrlLoads = 0
        private set
    val cacheHits = mutableListOf<String>()
    val cacheMisses = mutableListOf<String>()

    /** A fusion URL is loading. */
    fun ninetyfiveapbziaps() {
        fusionUrlLoads++
    }

    fun ninetyfivesqtgqqtb(): PageInfo = page

    /** The context values the page metrics carry. */
    fun ninetyfivekrnunicc(): MutableMap<String, Any?> = context

    /** A page started. */
    fun ninetyfivesxehu(url: String) {
        page.url = url
        page.loadTime = System.currentTimeMillis()
    }

    /** A resource came from the cache. */
    fun ninetyfivelrpxdsteu(url: String) {
        cacheHits += url
    }

    /** A resource was not cached. */
    fun ninetyfiverogsbvh(url: String) {
        cacheMisses += url
    }
}
