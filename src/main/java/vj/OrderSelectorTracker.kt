/*
 * Sends analytics events for the order selector screen through the TrackApi singleton. Each
 * tracking method builds a new parameter map from its arguments and sends it under its own fixed
 * event name. The sort-confirm, sort-icon and card-switch events also carry a fixed page label.
 * trackRefresh sends a bare event with no parameters.
 */
package vj

import com.didi.sdk.business.api.TrackApi
import kotlin.jvm.JvmStatic

class OrderSelectorTracker {

    companion object {
        const val ORDER_SELECTOR_PAGE = "order_selector"
        const val ORDER_SELECTOR_INSTANT_PAGE = "order_selector_instant_list"
        const val ORDER_SELECTOR_INSTANT_INTERCEPT_PAGE = "order_selector_instant_intercept"

        @JvmStatic
        fun trackSortConfirm(sessionId: String?, sortName: String?) {
            // A new map is built on every call, so parameters never carry over between events;
            // null arguments are stored as null values rather than dropped.
            val param = HashMap<String, Any?>()
            param["session_id"] = sessionId
            param["sort_name"] = sortName
            param["page"] = "选单大厅"
            TrackApi.getInstance().trackEvent("hh_choose_order_sort_confirm_ck", param)
        }

        @JvmStatic
        fun trackPageSwitch(sessionId: String?, status: Int) {
            // Unlike the sort and card-switch events, no page label is added here, so status and
            // the session are the only context sent.
            val param = HashMap<String, Any?>()
            param["session_id"] = sessionId
            param["status"] = status
            TrackApi.getInstance().trackEvent("hh_choose_order_pg_sw", param)
        }

        @JvmStatic
        fun trackCardSwitch(sessionId: String?, orderId: String?, module: Int) {
            val param = HashMap<String, Any?>()
            param["session_id"] = sessionId
            param["order_id"] = orderId
            param["module"] = module
            param["page"] = "选单大厅"
            TrackApi.getInstance().trackEvent("hh_choose_order_card_sw", param)
        }

        @JvmStatic
        fun trackSortIconClick(sessionId: String?) {
            val param = HashMap<String, Any?>()
            param["session_id"] = sessionId
            param["page"] = "选单大厅"
            TrackApi.getInstance().trackEvent("hh_choose_order_sort_icon_ck", param)
        }

        @JvmStatic
        fun trackPageSlide(sessionId: String?) {
            val param = HashMap<String, Any?>()
            param["session_id"] = sessionId
            TrackApi.getInstance().trackEvent("hh_choose_order_pg_sd", param)
        }

        @JvmStatic
        fun trackRefresh() {
            // Uses trackSimpleEvent because no session or other parameters are attached to this
            // event.
            TrackApi.getInstance().trackSimpleEvent("hh_choose_order_refresh_ck")
        }

        @JvmStatic
        fun trackCardPick(sessionId: String?, orderId: String?, module: Int) {
            val param = HashMap<String, Any?>()
            param["session_id"] = sessionId
            param["order_id"] = orderId
            param["module"] = module
            TrackApi.getInstance().trackEvent("hh_choose_order_card_pick_ck", param)
        }
    }

}
