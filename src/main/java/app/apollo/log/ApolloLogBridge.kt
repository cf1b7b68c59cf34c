/*
 * Forwards Apollo SDK logs to the tracking service: each event log's entries become parameters of
 * an "apollo_log" event, and an error log becomes an "apollo_error" event keyed by its key.
 */
package app.apollo.log

import com.didi.sdk.business.api.TrackService
import com.didichuxing.apollo.sdk.log.ApolloErrorLog
import com.didichuxing.apollo.sdk.log.ApolloLog
import java.util.HashMap

class ApolloLogBridge {

    companion object {

        @JvmStatic
        fun logEvent(log: ApolloLog) {
            val params = HashMap<String, Any>()
            val map = log.getEntries()
            if (map != null && !map.isEmpty()) {
                for ((key, value) in map) {
                    // The !! assertions throw a NullPointerException if any entry has a null key
                    // or value.
                    params[key!!] = value!!
                }
            }
            TrackService.getInstance().trackEvent("apollo_log", "", params)
        }

        @JvmStatic
        fun logError(log: ApolloErrorLog) {
            val key = log.getKey()
            val exception = log.getValue()
            // Nothing is tracked unless both key and exception are present.
            if (key != null && exception != null) {
                val params = HashMap<String, Any>()
                params[key] = exception
                TrackService.getInstance().trackEvent("apollo_error", "", params)
            }
        }
    }
}
