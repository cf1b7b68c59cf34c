package u50

import android.provider.MediaStore
import com.didichuxing.apollo.sdk.Apollo
import com.didiglobal.watermark.lifecycle.ScreenShotObserver
import com.didiglobal.watermark.utils.Logger
import com.didiglobal.watermark.view.WatermarkViewManager
import config.ConfigHolder
import y50.WatermarkConfig

/** The screen watermark: init takes the host's config; start shows it where the switch allows. */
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
        WatermarkViewManager.show(WatermarkViewManager.latestResponse())
    }
}
