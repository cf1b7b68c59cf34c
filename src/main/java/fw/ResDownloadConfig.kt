/*
 * Reads a remote parameter group to get the list of resources to download and a switch for
 * tracking. getResList fetches a JSON string under one key and falls back to a built-in default
 * JSON. It then parses the string through parseList, which returns an empty list instead of
 * throwing. isEnableTrack and hasSpeechResConfig read the same group.
 */
package fw

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.google.gson.reflect.TypeToken
import iw.JsonUtil
import iw.ParamStore
import iw.RemoteLog
import java.lang.reflect.Type

object ResDownloadConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"

    private const val KEY_RES_LIST = "resList"
    private const val KEY_ENABLE_TRACK = "resEnableTrack"

    fun getResList(): List<DownloadModel> {
        val json = ParamStore.getParam(SPEECH_RES_CONFIG, KEY_RES_LIST, ResListDefaults.defaultResListJson())
        // The anonymous TypeToken subclass keeps the full List<DownloadModel> type, which a plain
        // class literal would lose to erasure.
        val type = object : TypeToken<List<DownloadModel>>() {}.type
        val downloadList = parseList<DownloadModel>(json, type)
        RemoteLog.d("download res list:$downloadList")
        return downloadList
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> parseList(json: String, type: Type): List<T> {
        if (TextUtils.isEmpty(json)) {
            return ArrayList()
        }

        var configList: List<T>? = null
        // Any Throwable from parsing is logged and swallowed, so a malformed config yields an
        // empty list instead of a crash; a null parse result does too.
        try {
            configList = JsonUtil.fromJson(json, type)
        } catch (t: Throwable) {
            RemoteLog.e("config json error:${Log.getStackTraceString(t)}")
        }
        return configList ?: ArrayList()
    }

    fun isEnableTrack(): Boolean {
        // Tracking defaults to on: a missing value falls back to 1, and any stored value other
        // than 1 after toInt turns it off.
        return (ParamStore.getParam(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1)).toInt() == 1
    }

    fun hasSpeechResConfig() = ParamStore.hasParam(SPEECH_RES_CONFIG)
}
