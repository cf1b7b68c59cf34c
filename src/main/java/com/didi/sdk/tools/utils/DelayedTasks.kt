/*
 * Posts a non-null task to the main-thread handler after the delay and silently ignores a null
 * task.
 */
package com.didi.sdk.tools.utils

/** Runs work on the main thread after a delay. */
object DelayedTasks {
    @JvmStatic
    fun postDelayed(task: Runnable?, delayMillis: Long) {
        if (task != null) {
            Schedulers.mainThread.postDelayed(task, delayMillis)
        }
    }
}
