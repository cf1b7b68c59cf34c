/*
 * Keeps one process-wide record of when the HTTP-DNS module started and whether its worker thread
 * has failed.
 */
package com.didiglobal.lolly

/** The HTTP-DNS module: when it started, and whether its worker thread has failed. */
class HttpDnsManager private constructor() {
    /**
     * Volatile, so a flag set on the worker thread is seen by readers on other threads.
     */
    @Volatile
    var threadErrorFlag = false

    /**
     * Wall-clock milliseconds, taken once when the instance is created.
     */
    val initTime = System.currentTimeMillis()

    companion object {
        @JvmStatic
        val instance = HttpDnsManager()
    }
}
