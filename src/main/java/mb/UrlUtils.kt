/*
 * Turns a URL's query into two strings, one of the decoded keys and one of the decoded values,
 * each joined and framed by ampersands.
 */
package mb

import android.text.TextUtils
import java.net.URLDecoder

fun splitQuery(url: String): Array<String> {
    val results = arrayOf("", "")
    // Empty input gives two empty strings, while a URL without a query still gives "&" for each.
    if (TextUtils.isEmpty(url)) {
        return results
    }

    var sbKey = StringBuilder("&")
    var sbValue = StringBuilder("&")
    val index = url.indexOf("?")
    if (index >= 0 && url.length > index + 1) {
        val pairs = url.substring(index + 1).split(Regex("&")).toTypedArray()
        var indexEqual: Int
        for (pair in pairs) {
            indexEqual = pair.indexOf("=")
            // Pairs such as "x" or "x=" add nothing to either string.
            if (indexEqual >= 0 && pair.length > indexEqual + 1) {
                // A bad percent escape makes decode throw, and runCatching then drops only that
                // key or value.
                runCatching {
                    val kv = pair.substring(0, indexEqual)
                    val key = URLDecoder.decode(kv, "UTF-8")
                    if (!TextUtils.isEmpty(key)) {
                        sbKey.append(key)
                        sbKey.append("&")
                    }
                }

                runCatching {
                    val v = pair.substring(indexEqual + 1)
                    val value = URLDecoder.decode(v, "UTF-8")
                    if (!TextUtils.isEmpty(value)) {
                        sbValue.append(value).append("&")
                    }
                }
            }
        }
    }

    // For "a?x=1&y=2" this yields "&x&y&" and "&1&2&".
    results[0] = sbKey.toString()
    results[1] = sbValue.toString()
    return results
}
