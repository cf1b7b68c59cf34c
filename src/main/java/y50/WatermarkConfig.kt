/*
 * Interface a host implements to give the watermark module the driver's identity, city, platform
 * and endpoint. Its default methods layer a host preference over the endpoint and derive page ids
 * from container names.
 */
package y50

import android.app.Activity
import android.app.Application
import android.content.Context
import com.didi.sdk.business.api.ApiConfig

/** What the host app tells the watermark module: who and where the driver is, and its switches. */
interface WatermarkConfig {
    fun getApplication(): Application
    fun getPlatformType(): Int
    fun getAppVersion(): String
    fun getUid(): String?
    fun getCityId(): String?
    fun getWatermarkUrl(): String
    /**
     * Takes Any so that any container can be named; pageId passes an Activity here.
     */
    fun getContainerName(container: Any): String
    fun getPhone(): String?
    fun getToken(): String?
    fun getApolloKey(): String
    fun getExtras(): HashMap<String, Any>?

    /** The URL watermark requests go to: the host setting's, when set, else the config's own. */
    fun url(): String? = getApplication().getSharedPreferences(ApiConfig.PREFS, Context.MODE_PRIVATE)
        .getString(KEY_WATERMARK_URL, null) ?: getWatermarkUrl()

    /** The id of the page an activity shows: its container name. */
    fun pageId(activity: Activity): String? = getContainerName(activity)

    /** The share of screenshot events to track (0 to 1); null tracks all. */
    fun sampleRate(): Float? = null

    companion object {
        /** The host setting that points watermark requests elsewhere. */
        const val KEY_WATERMARK_URL = "watermark_url"
    }
}
