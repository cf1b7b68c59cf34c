/*
 * Each event goes to the analytics SDK under the indicator's name. It carries a fresh map holding
 * the configuration's five fields, read at send time, followed by the caller's params.
 */
package p0

import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.omega.sdk.Omega
import q0.Configuration

/** Reports a module's indicators to analytics, each with the module's configuration. */
class Tracker(private val configuration: Configuration) {

    fun trackIndicator(indicator: EngineItem.CommonIndicator, params: Map<String, Any>) {
        Omega.trackEvent(indicator.name, withConfiguration(params))
    }

    fun trackResult(
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String,
        errorCode: Int,
        params: Map<String, Any>
    ) {
        val all = withConfiguration(params)
        // Set after the merge, so these three keys override caller params of the same names;
        // success true gives 1, false gives 0.
        all["o_success"] = if (success) 1 else 0
        all["o_errmsg"] = errorMsg
        all["o_errcode"] = errorCode
        Omega.trackEvent(indicator.name, all)
    }

    /**
     * Caller params go in last and win over configuration keys. A new map on each call leaves the
     * caller's map untouched.
     */
    private fun withConfiguration(params: Map<String, Any>): HashMap<String, Any?> = hashMapOf<String, Any?>(
        "o_type" to configuration.type,
        "o_version" to configuration.version,
        "o_module" to configuration.moduleName,
        "o_module_version" to configuration.moduleVersion,
        "o_resource" to configuration.resource
    ).apply { putAll(params) }
}
