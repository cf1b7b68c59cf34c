/*
 * Shared string keys for intent actions and bundle parameters, plus integer flags for an active or
 * idle status and for a value that is not set (-1).
 */
package com.didi.sdk.business.core.home.util;

public interface HomeConstants {

    String actionGetDayInfo = "action.get.dayinfo";

    String HOME = "home";

    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

    String PARAM_PAY_STATUS = "params_pay_status";

    int statusActive = 1;
    int STATUS_IDLE = 0;

    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";

    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";

    String PARAM_OID = "params_oid";

    int NOT_SET = -1;
}
