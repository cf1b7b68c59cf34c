package u50

import android.provider.MediaStore
import com.didichuxing.apollo.sdk.Apollo
import com.didiglobal.watermark.lifecycle.ScreenShotObserver
import com.didiglobal.watermark.model.WatermarkRequest
import com.didiglobal.watermark.model.WatermarkResponse
import com.didiglobal.watermark.net.WatermarkApi
import com.didiglobal.watermark.net.WatermarkInterceptor
import com.didiglobal.watermark.utils.Logger
import com.didiglobal.watermark.view.WatermarkViewManager
import config.ConfigHolder
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import y50.WatermarkConfig

/**
 * The screen watermark: init takes the host's config; start, where the switch allows, watches for
 * screenshots, fetches the driver's watermark and shows it.
 */
object WatermarkModule {

    private const val TAG = "WatermarkModule"
    private var observer: ScreenShotObserver? = null

    fun init(config: WatermarkConfig) {
        ConfigHolder.set(config)
    }

    fun start() {
        val config = ConfigHolder.config() ?: return
        if (!Apollo.getToggle(config.getApolloKey()).allow()) {
            Logger.info(TAG, "watermark switched off")
            return
        }
        if (observer == null) {
            observer = ScreenShotObserver().also {
                config.getApplication().contentResolver.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, it
                )
            }
        }
        fetch(config)
    }

    private fun fetch(config: WatermarkConfig) {
        val url = HttpUrl.parse(config.url() ?: return) ?: return
        val api = Retrofit.Builder()
            .baseUrl(url.resolve("/")!!)
            .client(OkHttpClient.Builder().addInterceptor(WatermarkInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WatermarkApi::class.java)
        val request = WatermarkRequest(
            config.getPlatformType(), config.getAppVersion(), config.getUid(), config.getCityId(),
            config.getPhone(), config.getToken(), config.getExtras()
        )
        api.getWatermark(request).enqueue(object : Callback<WatermarkResponse> {
            override fun onResponse(call: Call<WatermarkResponse>, response: Response<WatermarkResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null && body.errno == 0) {
                    WatermarkViewManager.show(body)
                } else {
                    Logger.info(TAG, "no watermark: ${response.code()} ${body?.errno}")
                }
            }

            override fun onFailure(call: Call<WatermarkResponse>, t: Throwable) {
                Logger.info(TAG, "watermark fetch failed: $t")
            }
        })
    }
}
