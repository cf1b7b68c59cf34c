package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.BusinessApi
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Json字符串快速对比工具类
 */
object FastJsonComparator {
    // 使用单例模式
    private val gson = Gson()

    /**
     * Deletes "log_data" in place from each object inside the "quick_links" array, and only when
     * that value is itself a JSON object. If the key is absent, nothing changes. A non-array
     * "quick_links" throws and is only logged, leaving the object as it was.
     */
    fun removeLogData(jsonObj: JsonObject) {
        try {
            val quickLinks = jsonObj.getAsJsonArray("quick_links")
            quickLinks?.forEach { element ->
                if (element.isJsonObject) {
                    val linkObj = element.asJsonObject
                    val logData = linkObj["log_data"]
                    if (logData != null && logData.isJsonObject) {
                        linkObj.remove("log_data")
                    }
                }
            }
        } catch (e: Exception) {
            BusinessApi.logger().error("FastJsonComparator", "json字符串对比失败")
        }
    }

    /**
     * Parses both strings and compares the trees while ignoring log_data. For example,
     * {"quick_links":[{"id":1,"log_data":{"a":1}}]} and {"quick_links":[{"id":1}]} are equal.
     */
    fun compareObjects(json1: String?, json2: String?): Boolean {
        if (json1 === json2) return true
        if (json1 == null || json2 == null) return false
        return try {
            val jsonObj1 = gson.fromJson(json1, JsonObject::class.java)
            val jsonObj2 = gson.fromJson(json2, JsonObject::class.java)
            
            // A null parse result makes !! throw, and the catch turns that into false.
            removeLogData(jsonObj1!!)
            removeLogData(jsonObj2!!)
            jsonObj1 == jsonObj2
        } catch (e: Exception) {
            BusinessApi.logger().error("FastJsonComparator", "json对比失败: ${e.message}")
            false
        }
    }

    fun compareStrings(json1: String?, json2: String?): Boolean {
        // 快速区判断
        if (json1 === json2) return true
        if (json1 == null || json2 == null) return false
        // 长度不同直接返回false
        if (json1.length != json2.length) return false
        // 如果字符串完全相同，直接返回true
        if (json1 == json2) return true
        
        return try {
            val element1: JsonElement = gson.fromJson(json1, JsonElement::class.java)
            val element2: JsonElement = gson.fromJson(json2, JsonElement::class.java)
            // Tree equality ignores key order, so {"a":1,"b":2} equals {"b":2,"a":1}.
            element1 == element2
        } catch (e: Exception) {
            BusinessApi.logger().error("FastJsonComparator", "json字符串对比失败")
            false
        }
    }

    /**
     * 异步对比方法
     */
    suspend fun compareAsync(json1: String?, json2: String?): Boolean {
        // Runs the parsing on the Default dispatcher instead of the caller's thread.
        return withContext(Dispatchers.Default) {
            compareStrings(json1, json2)
        }
    }
}
