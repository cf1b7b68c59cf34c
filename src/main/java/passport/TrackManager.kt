/*
 * Reports driver events through EventTracker: a fixed login event and a kickoff event with scene
 * and params.
 */
package passport

import com.didi.sdk.business.api.EventTracker

/**
 * **说明**
 * 打点管理类
 */

class TrackManager {

    companion object {

        /**
         * 司机登录
         */
        @JvmStatic
        fun reportLogin() {
            EventTracker.getInstance().trackEvent("hh_driver_login_en")
        }

        @JvmStatic
        fun reportKickoff(scene: Int, params: String? = null) {
            // A null params is still sent, as a null map value.
            EventTracker.getInstance().trackEventWithParams("tech_kickoff_report", mapOf("scene" to scene, "params" to params))
        }
    }
}
