/*
 * Builds Tracker instances on an offline Configuration and sends start and finish indicator
 * events, each carrying the download manager's environment under o_xenv. commonParams builds a
 * similar map and adds o_pkgtype only for a non-empty package type.
 */
package i20

import android.text.TextUtils
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.pkg.download.core.DownloadMgr
import p0.Tracker
import q0.Configuration

object TrackerFactory {

    fun createTracker(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): Tracker {
        val configuration = Configuration()
        configuration.type = "Offline"
        configuration.version = "1.9.4"
        // Null or empty arguments leave the Configuration's own default values in place.
        if (!TextUtils.isEmpty(moduleName)) {
            configuration.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            configuration.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            configuration.resource = resource
        }
        return Tracker(configuration)
    }

    fun commonParams(pkgType: String?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // The !! cannot throw here, because isEmpty already returned false, which rules out
            // null.
            params["o_pkgtype"] = pkgType!!
        }
        params["o_xenv"] = DownloadMgr.getInstance().getXEnv()
        return params
    }

    fun reportStart(track: Tracker, indicator: EngineItem.CommonIndicator) {
        val params = HashMap<String, Any>()
        params["o_xenv"] = DownloadMgr.getInstance().getXEnv()
        track.trackIndicator(indicator, params)
    }

    fun reportFinish(
        track: Tracker,
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0
    ) {
        val params = HashMap<String, Any>()
        params["o_xenv"] = DownloadMgr.getInstance().getXEnv()
        // errorMsg and errorCode default to an empty string and 0, so a successful finish needs
        // only the success flag.
        track.trackResult(indicator, success, errorMsg, errorCode, params)
    }
}
