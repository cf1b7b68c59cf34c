/*
 * Private debug and error logging under the WeakNet tag, plus an uptime clock that pauses during
 * deep sleep.
 */
package com.didiglobal.teemo

import android.os.SystemClock
import logger.Log

internal const val TAG = "WeakNet"

private fun debug(content: String) = Log.debug(TAG, content)

private fun logError(content: String, t: Throwable? = null) = Log.error(TAG, content, t)

private fun uptime(): Long = SystemClock.uptimeMillis()
