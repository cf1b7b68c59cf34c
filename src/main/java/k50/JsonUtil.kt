/*
 * Wraps Gson parsing so that exceptions produce empty collections instead of propagating, and
 * formats string sets for log output. A null or empty input string is passed to Gson as null.
 */
package k50

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlin.jvm.JvmStatic

object JsonUtil {

    @JvmStatic
    val gson: Gson = Gson()

    @JvmStatic
    fun <T> parseList(string: String?, type: Type): List<T> {
        return try {
            Gson().fromJson<List<T>>(string.takeIf { !TextUtils.isEmpty(it) }, type)
        } catch (exception: Exception) {
            exception.printStackTrace()
            ArrayList()
        }
    }

    @JvmStatic
    fun <T> parseHashMap(string: String?): HashMap<String, T> =
            try {
                val type = object : TypeToken<HashMap<String, T>>() {}.type
                Gson().fromJson<HashMap<String, T>>(string.takeIf { !TextUtils.isEmpty(it) }, type)
            } catch (e: Exception) {
                //异常情况下，返回空集合
                HashMap<String, T>()
            }

    @JvmStatic
    fun Set<String>.printMost(num: Int): String {
        // With five entries and num 3, the result is "top3=" followed by the first three entries
        // in iteration order as JSON, then "... 共5个".
        val ipBlackString = if (this.size <= num) {
            gson.toJson(this)
        } else {
            "top$num=${gson.toJson(this.toList().subList(0, num))} ... 共${this.size}个"
        }
        return ipBlackString
    }
}
