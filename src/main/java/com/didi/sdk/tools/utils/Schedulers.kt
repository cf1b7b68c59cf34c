/*
 * Runs work either on the main thread, through one Handler bound to the main looper, or on a
 * process-wide cached thread pool. Both live in the companion object, so every caller shares the
 * same queue and pool.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Where the app runs work: off the main thread, or on it. */
class Schedulers {

    /** The main thread's queue. */
    class MainThread internal constructor() {
        private val handler = Handler(Looper.getMainLooper())

        fun post(task: Runnable) {
            handler.post(task)
        }

        fun postDelayed(task: Runnable, delayMillis: Long) {
            handler.postDelayed(task, delayMillis)
        }

        /** Drops the task if it has not run yet. */
        fun cancel(task: Runnable) {
            // Only removes a post of this same Runnable object; a task that has already started is
            // not stopped.
            handler.removeCallbacks(task)
        }
    }

    companion object {
        @JvmStatic
        val mainThread = MainThread()

        /**
         * A cached pool starts a new thread when every thread is busy and reuses idle ones, so
         * execute does not wait behind a long task.
         */
        private val background: ExecutorService = Executors.newCachedThreadPool()

        /** Runs the block on a background thread. */
        @JvmStatic
        fun execute(block: () -> Unit) {
            background.execute(block)
        }
    }
}
