/*
 * Room type converters that store IpRecord lists, string lists and maps as JSON text. Each
 * from-method writes with a new Gson, and each to-method reads through json.GsonUtils with the
 * matching target type. @JvmStatic makes every converter a static method of the class, which Room
 * can call without an instance.
 */
package db

import androidx.room.TypeConverter
import com.didiglobal.lolly.data.IpRecord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DnsRecordConverters {
    companion object {

        @TypeConverter
        @JvmStatic
        fun fromIpRecordList(ips: List<IpRecord>?): String {
            // A null list is stored as an empty string rather than JSON null.
            return if (ips != null) {
                Gson().toJson(ips) ?: ""
            } else {
                ""
            }
        }

        @TypeConverter
        @JvmStatic
        fun toIpRecordList(data: String?): List<IpRecord> {
            // The TypeToken keeps the element type that erasure would otherwise drop.
            val listType = object :
                TypeToken<List<IpRecord>>() {}.type
            // A null column or a null parse result both become an empty list, so callers never
            // receive null.
            return if (data != null) {
                json.GsonUtils.fromJson(data,
                    listType) ?: ArrayList()
            } else {
                ArrayList()
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromStringList(ips: List<String>?): String {
            // Follows the same rule as the IpRecord list: null is written as an empty string, and
            // listOf("x", "y") is written as ["x","y"].
            return if (ips != null) {
                Gson().toJson(ips) ?: ""
            } else {
                ""
            }
        }

        @TypeConverter
        @JvmStatic
        fun toStringList(data: String?): List<String> {
            val listType = object :
                TypeToken<List<String>>() {}.type
            return if (data != null) {
                json.GsonUtils.fromJson(data,
                    listType) ?: ArrayList()
            } else {
                ArrayList()
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromMap(ips: Map<String, *>?): String {
            // Gson writes values of any type according to their runtime class; for example,
            // mapOf("k" to 1) becomes {"k":1}.
            return if (ips != null) {
                Gson().toJson(ips) ?: ""
            } else {
                ""
            }
        }

        @TypeConverter
        @JvmStatic
        fun toMap(data: String?): HashMap<String, Any?> {
            // Unlike the list readers, this returns a mutable HashMap whose values are typed Any?.
            return if (data != null) {
                // A null column or a null parse result gives an empty map.
                json.GsonUtils.fromJsonToMap(data)
                    ?: HashMap()
            } else {
                HashMap()
            }
        }
    }
}
