/*
 * Sends a walk-navigation status code to Omega, picking the event name and page_id from the
 * entrance scene.
 */
package yu

import com.didichuxing.omega.sdk.Omega

import java.util.HashMap

object WalkNavigationStatus {

    const val STATUS_LOCATION_FAILED = 1 // 定位失败
    const val STATUS_OVER_DISTANCE_LIMIT = 2 // 超出距离限制
    const val STATUS_REQUEST_FAILED = 3 // 请求失败
    const val STATUS_RESULT_STRAIGHT_LINE = 4 // 结果直线距离
    const val STATUS_RESULT_CURVE = 5 // 结果为曲线距离
    const val STATUS_NO_RESULT = 6 // 无步行路线数据

    /**
     * A null or blank orderId is left out of the event map, while status is always added.
     */
    fun trackStatus(orderId: String?, status: Int, entranceSence: String) {
        val map = HashMap<String, Any>()
        if (!orderId.isNullOrBlank()) {
            map["orderId"] = orderId
        }
        map["status"] = status

        // Scenes other than on_trip and order_end keep this default name, so call_wait and
        // wait_pick share it and differ only by page_id. An unknown scene sends the default event
        // with no page_id.
        var eventName = "map_walk_navigation_sw"
        when (entranceSence) {
            "on_trip" -> {  // 行程中
                eventName = "map_dropoff_walk_navigation_sw"
            }
            "call_wait" -> { // 等待接单
                map["page_id"] = "callwait"
            }
            "wait_pick" -> { // 等待起点
                map["page_id"] = "pickwait"
            }
            "order_end" -> { // 送到终点
                eventName = "map_finish_walk_navigation_sw"
            }
        }
        Omega.trackEvent(eventName, map)
    }
}
