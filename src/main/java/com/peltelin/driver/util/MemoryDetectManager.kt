/*
 * Periodically samples the app's memory figures and sends them as a tracking event, but only while
 * a remote toggle allows it. start cancels any running timer, then starts a countdown of the
 * configured interval. When the countdown finishes it reports and calls start again, so the checks
 * repeat until stopTimer is called or the toggle check fails.
 */
package com.peltelin.driver.util

import com.didi.sdk.business.api.ActivityLifecycleService
import com.didi.sdk.business.api.ApolloApi
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.tools.utils.CountdownTimer

/**
 * 定时检测内存并上报
 */
object MemoryDetectManager {

    private val mApolloToggle by lazy {
        ApolloApi.getInstance().get("hhdriver_memory_detect_toggle")
    }

    /**
     * Interval in seconds, default 60. Being lazy, it is read once and kept for the object's
     * lifetime.
     */
    private val mIntervalTime by lazy {
        mApolloToggle.getParam("polling_interval_time", 60)
    }

    private var timer: CountdownTimer? = null

    @JvmStatic
    fun start() {
        // Cancelling first keeps repeated start calls from leaving two timers running.
        stopTimer()
        if (mApolloToggle.allow() && mIntervalTime > 0) {
            // Seconds become milliseconds, so the default 60 gives 60000; the 1000 ms ticks do
            // nothing.
            timer = object : CountdownTimer(mIntervalTime.toLong() * 1000, 1000L) {

                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    reportMemory()
                    // 重新开始倒计时，循环检测
                    start()
                }

            }
            timer?.start()
        }
    }

    @JvmStatic
    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    private fun reportMemory() {
        val map: MutableMap<String, Any?> = HashMap()
        // Used memory is divided by 1024.0, while available and total memory are divided by
        // 1048576.0; 2097152 becomes 2.0 under the latter.
        map["consume_mem"] = MemoryInfoUtil.getAppUsedMemory() / 1024.0
        map["avail_mem"] = MemoryInfoUtil.getAvailableMemory() / 1048576.0
        map["total_mem"] = MemoryInfoUtil.getTotalMemory() / 1048576.0

        // Null when there is no current activity; the key is still stored with a null value.
        map["current_page_name"] = ActivityLifecycleService.getInstance().getCurrentActivity()?.javaClass?.canonicalName

        EventTracker.getInstance().trackEvent("tech_hh_app_memory_state_bt", map)
    }
}
