/*
 * Groups push-related keys and codes as constants in an interface, so every field is implicitly
 * public, static and final. The strings are keys, most of them following a "params_" or "msg_"
 * pattern, alongside URL keys and a log file name. The ints are numeric push type codes plus a few
 * general codes. The values are fixed here, and any sender and receiver that exchange these keys
 * must use the same strings.
 */
package com.peltelin.driver.util;

import android.app.ActivityManager;

/**
 * push消息相关的常量
 */
public interface PushConstants {
    String msgActionAnnounceKey = "msg_action_announce";

    String pushPortKey = "push_port";
    String pushIpKey = "push_ip";
    String payMsgKey = "msg_pay";

    String msgParamKey = "params_msg";
    String oidsParamKey = "params_oids";
    String oidParamKey = "params_oid";//param oid
    String payTypeTxtKey = "params_pay_type_txt";//支付方式
    String payStatusKey = "params_pay_status";//支付状态


    String collectInfoParamKey = "param_collect_info";
    String endChargeResponseParamKey = "params_end_charge_response";
    String runningOrderResultParamKey = "param_running_order_result";
    String ttsParamKey = "params_tts";
    String travelIdKey = "params_travel_id";
    String newOrderParamKey = "params_new_order";
    String gopickNewOrderParamKey = "params_gopick_new_order";
    String orderTypeKey = "params_order_type";
    String sceneParamKey = "params_scene";

    String extraProtobufBytesKey = "msg_extra_protobuf_bytes";

    String actionRunningOrderResult = "action_running_order_result";
    /**
     * Numeric push type codes; pushTypeOne and pushTypeOneAlt further down both hold 1, so they
     * compare equal.
     */
    int pushTypeRunningOrder = 313;
    int pushTypeRunningResult = 450;
    int pushType260 = 260;
    int pushType258 = 258;
    int pushType280 = 280;
    int pushType312 = 312;
    int pushType283 = 283;
    int pushTypeOne = 1;
    int pushTypeOidsUpdate = 276;
    int pushTypeThree = 3;
    int pushTypeTen = 10;

    //action
    String actionGetPayment = "ACTION_GET_PAYMENT";

    //params
    String showDialogCardKey = "show_dialog_card";//展示弹窗信息卡

    //api url扩展字段key
    String apiUrlKey = "api_url";
    String apiV2UrlKey = "api_v2_url";
    String apiV2OtherUrlKey = "api_v2_other_url";
    String servStandardUrlKey = "serv_standard_url";//服务规范
    String feeDetailUrlKey = "fee_detail_url";//费用明细
    String passportUrlKey = "passport_url";

    // other
    String emptyString = "";

    String extraParamsKey = "extra_params";
    int pushTypeOneAlt = 1;
    /**
     * 0 and -1 are plain sentinels here; nothing in this interface gives them further meaning.
     */
    int defaultZeroCode = 0;
    int invalidCode = -1;
    /**
     * Copies the framework's foreground importance level, the same value isAppInForeground
     * compares process importance against.
     */
    int importanceForeground = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

    String devLogFileName = "udache_dev.txt";
    String extraBundleKey = "extra_bundle_key";
}
