/*
 * Sends an option state to tracking, converting the value so that 1 stays 1 and any other value
 * becomes 0.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.peltelin.driver.order_serving.ServingOmegaUtil

import kotlin.jvm.JvmStatic

class EvaluateUtil {

    companion object {
        @JvmStatic
        fun setOptionState(option_state: Int) {
            ServingOmegaUtil.trackOptionState(if (option_state == 1) 1 else 0);
        }
    }
}
