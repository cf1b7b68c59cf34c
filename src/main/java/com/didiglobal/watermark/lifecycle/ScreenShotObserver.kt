/*
 * Turns content-change callbacks, delivered on the main thread, into one screenshot analytics
 * event per new URI path while the watermark view is showing. Each event carries the latest
 * response's short code, the time in seconds and the top activity's page id. It is then sent
 * sampled or in full, depending on the configured rate.
 */
package com.didiglobal.watermark.lifecycle

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.didichuxing.omega.sdk.Omega
import com.didiglobal.watermark.utils.Logger
import com.didiglobal.watermark.view.WatermarkViewManager
import config.ConfigHolder

internal class ScreenShotObserver() : ContentObserver(Handler(Looper.getMainLooper())) {

    companion object {
        private const val TAG = "ScreenShotObserver"
        /**
         * Kept in the companion, so repeated paths are filtered across all observer instances, not
         * per instance.
         */
        private var latestUrlPath: String? = null
        private const val EVENT_SCREEN_SHOT = "tech_watermark_takescreen_en"
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        Logger.debug(TAG, "onChanged: uri: $uri")
        if (uri == null) {
            return
        }

        val urlPath = uri.path ?: return
        if (!WatermarkViewManager.isShowing()) {
            return
        }
        // Only back-to-back repeats are dropped: paths A, A, B produce two events.
        if (urlPath == latestUrlPath) {
            return
        }
        latestUrlPath = urlPath

        //埋点事件
        val shortCode = WatermarkViewManager.latestResponse()?.data?.shortCode ?: ""
        val currentTimeStamp = System.currentTimeMillis() / 1000
        val topActivity = TopActivityLifecycleManager.currentActivity()
        val pageId = topActivity?.let {
            ConfigHolder.config()?.pageId(
                it
            )
        }
        val event = Omega.newEvent(EVENT_SCREEN_SHOT).apply {
            putAttr("short_code", shortCode)
            putAttr("operation_time", currentTimeStamp)
            putAttr("page_id", pageId ?: "")
        }
        // A rate strictly between 0 and 1, such as 0.3, is sampled; 0, 1, any other value or no
        // config tracks every event.
        ConfigHolder.config()?.sampleRate()?.let {
            if (it > 0 && it < 1) {
                Logger.debug(TAG, "trackEventSampled: sampling: $it event: $event")
                Omega.trackEventSampled(event, it)
            } else {
                Logger.debug(TAG, "trackEvent: $event")
                Omega.trackEvent(event)
            }
        } ?: run {
            Logger.debug(TAG, "trackEvent: $event")
            Omega.trackEvent(event)
        }
    }




}
