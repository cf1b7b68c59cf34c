// Stand-in for the hybrid (web) engine: it tells its load listener each page load, and keeps
// the app root it is given.
package com.didi.onehybrid

import android.util.Log

object FusionEngine {

    /** Hears page loads: the URL and its query parameters. */
    class LoadListener {
        fun onLoadEvent(url: String, params: Map<String, String>) {
            Log.i("FusionEngine", "load $url $params")
        }
    }

    /** The engine's event hub. */
    class Events {
        private val loadListener = LoadListener()
        fun ninetyfivelrpxdsteu(): LoadListener = loadListener
    }

    private val events = Events()

    @Volatile
    var appRoot: Any? = null
        private set

    @JvmStatic
    fun ninetyfiveiuzaqmqa(): Events = events

    /** Takes the app root the engine reports to. */
    @JvmStatic
    fun ninetyfivekqubt(root: Any?) {
        appRoot = root
    }
}
