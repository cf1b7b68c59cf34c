/*
 * Reports screenshot-share interactions to TrackerApi. Each method sends its own fixed event name:
 * WeChat click, card switch, moment click or cancel click. The only parameter is the page name
 * under the key "page".
 */
package bp

import com.didi.sdk.business.api.TrackerApi

class ShareTracker {
    companion object {
        @JvmStatic
        fun trackWechatClick(page: String?) {
            // A null page is still put into the map as a null value, so the "page" key is always
            // present.
            val params = HashMap<String, Any?>().apply {
                put("page", page)
            }
            TrackerApi.getInstance().trackEvent("kf_screenshot_share_wechat_ck", params)
        }

        @JvmStatic
        fun trackCardSwitch(page: String?) {
            val params = HashMap<String, Any?>().apply {
                put("page", page)
            }
            TrackerApi.getInstance().trackEvent("kf_screenshot_share_card_sw", params)
        }

        @JvmStatic
        fun trackMomentClick(page: String?) {
            val params = HashMap<String, Any?>().apply {
                put("page", page)
            }
            TrackerApi.getInstance().trackEvent("kf_screenshot_share_moment_ck", params)
        }

        @JvmStatic
        fun trackCancelClick(page: String?) {
            val params = HashMap<String, Any?>().apply {
                put("page", page)
            }
            TrackerApi.getInstance().trackEvent("kf_screenshot_share_cancel_ck", params)
        }
    }
}
