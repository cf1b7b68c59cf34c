/*
 * Runs DNS work one task at a time on a single background thread that is created on first use. Any
 * Throwable from a task sets the manager's threadErrorFlag, then is logged and reported as an
 * event with the time elapsed since the manager was initialised, without being rethrown.
 */
package com.didiglobal.lolly

import com.didichuxing.omega.sdk.Omega
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import logging.LogManager

private const val TAG = "manager"

private val dnsExecutor: ExecutorService by lazy {
    Executors.newSingleThreadExecutor()
}

internal fun execute(run: () -> Unit) {
    dnsExecutor.submit(Runnable {
        try {
            run()
        } catch (tr: Throwable) {
            val manager = HttpDnsManager.instance
            manager.threadErrorFlag = true
            // runCatching keeps a failure while logging or reporting from escaping the task.
            runCatching {
                LogManager.instance.error(TAG, "thread error", tr)
                Omega.trackEvent(
                    "tech_lolly_dns_thread_error", hashMapOf<String, Any?>(
                        "thread_error" to tr.message,
                        "after_init" to System.currentTimeMillis() - manager.initTime
                    )
                )
            }
        }
    })
}
