/*
 * Parses JSON with one shared Gson and turns parse failures into null.
 */
package json

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** Gson reads that give null for text that does not parse. */
object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T? = try {
        gson.fromJson<T>(json, type)
    } catch (e: JsonParseException) {
        null
    }

    @JvmStatic
    fun fromJsonToMap(json: String): HashMap<String, Any?>? =
        fromJson(json, object : TypeToken<HashMap<String, Any?>>() {}.type)
}
