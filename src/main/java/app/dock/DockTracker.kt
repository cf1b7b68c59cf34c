/*
 * Reports dock analytics events through the shared TrackerProvider instance. Both methods send the
 * same three caller-supplied fields and differ only in the event key, so switch and click reports
 * carry matching parameters.
 */
package app.dock

import com.didi.sdk.business.api.TrackerProvider

/**
 * 上报的埋点，使统计采集这些数据
 */
class DockTracker {
    companion object{

        //事件
        @JvmStatic
        fun trackSwitch(
            page: String,
            dock_status: String,
            dock_status_sub: String
        ){
            // The values go into the map unchanged and are not checked or defaulted here, so
            // callers must supply all three.
            TrackerProvider.getInstance().trackEvent(
                    "hh_dri_dock_sw",
                    mapOf(
                        "page" to page,
                        "dock_status" to dock_status,
                        "dock_status_sub" to dock_status_sub
                    )
                )
        }

        //事件
        @JvmStatic
        fun trackClick(
            page: String,
            dock_status: String,
            dock_status_sub: String
        ){
            TrackerProvider.getInstance().trackEvent(
                    "hh_dri_dock_ck",
                    mapOf(
                        "page" to page,
                        "dock_status" to dock_status,
                        "dock_status_sub" to dock_status_sub
                    )
                )
        }
    }
}
