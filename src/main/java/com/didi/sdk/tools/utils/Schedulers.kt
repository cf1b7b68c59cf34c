package com.didi.sdk.tools.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Where the app runs work off the main thread. */
class Schedulers {
    companion object {
        private val background: ExecutorService = Executors.newCachedThreadPool()

        /** Runs the block on a background thread. */
        @JvmStatic
        fun execute(block: () -> Unit) {
            background.execute(block)
        }
    }
}
