/*
 * Keeps one page per message-box tab in a shared concurrent map; saving replaces that tab's
 * earlier page.
 */
package com.didi.sdk.business.core.msg.api.config

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import java.util.concurrent.ConcurrentHashMap

/** The last page loaded for each message box tab, to show when loading fails. */
class MsgCacheConfig private constructor() {
    private val cache = ConcurrentHashMap<Int, PagerInfo>()

    fun saveCache(tabType: Int, pager: PagerInfo?) {
        // ConcurrentHashMap does not accept null values, so a null pager clears the tab's entry
        // instead.
        if (pager == null) cache.remove(tabType) else cache[tabType] = pager
    }

    fun getCache(tabType: Int): PagerInfo? = cache[tabType]

    companion object {
        private val instance = MsgCacheConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
