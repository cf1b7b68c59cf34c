/*
 * Null-tolerant JSON helpers, exposed as static methods for Java callers: one renders an object to
 * text, and the other copies an object's top-level entries into a new object and then adds one
 * extra entry.
 */
package cn

import kotlin.jvm.JvmStatic
import org.json.JSONObject

class JsonUtil {

    companion object {
        /**
         * Java-Friendly方法：对于Kotlin调用者无需迁就
         */
        @JvmStatic
        fun toJsonString(json: JSONObject?) = json?.toString()

        /**
         * Java-Friendly方法：对于Kotlin调用者无需迁就
         */
        @JvmStatic
        fun withExtras(src: JSONObject?, extras: Pair<String, Any?>): JSONObject? {
            // Any Throwable raised while building the copy is swallowed and null is returned, so
            // callers must treat null as failure.
            try {
                val result: JSONObject = JSONObject()
                if (src != null) {
                    val keys = src.keys()
                    if (keys != null) {
                        while (keys.hasNext()) {
                            val key = keys.next()
                            result.put(key, src.opt(key))
                        }
                    }
                }
                // The extra is put last, so it overrides a copied key of the same name: src
                // {"a":1} with ("a",2) gives {"a":2}.
                result.put(extras.first, extras.second)
                return result
            } catch (t: Throwable) {
                return null
            }
        }
    }
}
