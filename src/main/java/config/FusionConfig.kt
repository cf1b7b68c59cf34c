/*
 * The map is a ConcurrentHashMap, so threads may share it, but it rejects null keys and values.
 */
package config

import java.util.concurrent.ConcurrentHashMap

/** The web engine's caches: each fusion URL's query parameters. */
object FusionConfig {
    @JvmField
    val urlMaps: MutableMap<String, Map<String, String>> = ConcurrentHashMap()
}
