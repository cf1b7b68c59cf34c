/*
 * Reads memory figures on demand: the app's own PSS comes from Debug, and the device figures come
 * from ActivityManager, reached through the application instance. Nothing is cached, so every call
 * queries the system again.
 */
package com.peltelin.driver.util

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import com.peltelin.driver.app.HHDriverApplication

/** The app's and the device's memory figures. */
object MemoryInfoUtil {

    /**
     * Builds a fresh MemoryInfo on each call, so getAvailableMemory and getTotalMemory each make
     * their own query and may reflect different moments.
     */
    private fun memoryInfo(): ActivityManager.MemoryInfo {
        val am = HHDriverApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }
    }

    /** The app's proportional set size, in KB. */
    fun getAppUsedMemory(): Long = Debug.MemoryInfo().also { Debug.getMemoryInfo(it) }.totalPss.toLong()

    /** The device's available memory, in bytes. */
    fun getAvailableMemory(): Long = memoryInfo().availMem

    /** The device's total memory, in bytes. */
    fun getTotalMemory(): Long = memoryInfo().totalMem
}
