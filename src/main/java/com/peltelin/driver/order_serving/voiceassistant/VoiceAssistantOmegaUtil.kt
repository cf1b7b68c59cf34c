/*
 * Sends a voice assistant card-switch tracking event through the business API's Omega service. The
 * order id is added only when it is non-null.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.BusinessApiManager
import kotlin.jvm.JvmStatic

class VoiceAssistantOmegaUtil {
    companion object {
        @JvmStatic
        fun reportCardSwitch(orderId: String?) {
            val params = mutableMapOf<String, Any>()
            if (orderId != null) {
                params["order_id"] = orderId
            }
            BusinessApiManager.getOmegaService().trackEvent("hh_voice_assistant_card_sw", params)
        }
    }
}
