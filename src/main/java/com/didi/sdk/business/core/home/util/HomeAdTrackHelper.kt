/*
 * Sends one asynchronous GET for each click-track URL, using a single client that is built on
 * first use.
 */
package com.didi.sdk.business.core.home.util

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Reports ad clicks to the trackers a banner names: one GET to each of its click-track URLs. */
object HomeAdTrackHelper {
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun trackClick(clickTracks: List<String>?) {
        // A null list does nothing, and strings that do not parse as HTTP URLs are skipped, so one
        // bad entry does not stop the others.
        clickTracks?.mapNotNull { HttpUrl.parse(it) }?.forEach { url ->
            client.newCall(Request.Builder().url(url).get().build()).enqueue(object : Callback {
                // Failures are dropped and responses are closed unread, which frees each
                // connection for reuse.
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) = response.close()
            })
        }
    }
}
