/*
 * Decodes the bytes as UTF-8. Malformed text, and JSON that is not an object such as an array,
 * give null.
 */
package com.didi.sdk.foundation.push.didi.listener

import org.json.JSONException
import org.json.JSONObject

/** A push's payload read as a JSON object, or null when it is not one. */
internal fun pushJson(data: ByteArray): JSONObject? = try {
    JSONObject(String(data, Charsets.UTF_8))
} catch (e: JSONException) {
    null
}
