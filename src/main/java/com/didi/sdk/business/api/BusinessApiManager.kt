/*
 * getOmegaService is static for Java callers and returns TrackerApi's singleton.
 */
package com.didi.sdk.business.api

/** The business APIs that the app's modules reach. */
object BusinessApiManager {
    @JvmStatic
    fun getOmegaService(): TrackerApi = TrackerApi.getInstance()
}
