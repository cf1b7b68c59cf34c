/*
 * One shared instance keeps values by key in a concurrent map for the life of the process. put
 * replaces an existing key's value, and get gives null for an unknown key. Nothing removes
 * entries.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.ConcurrentHashMap

/** A process-wide in-memory cache of values by key. */
class CacheUtils private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    operator fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any) {
        values[key] = value
    }

    companion object {
        private val instance = CacheUtils()

        @JvmStatic
        fun instance() = instance
    }
}
