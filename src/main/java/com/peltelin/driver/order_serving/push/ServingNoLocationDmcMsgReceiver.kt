/*
 * Handles push type 991005 by logging the message and recording a tracking event with its oid. It
 * shows nothing and changes no state.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.LogService
import qg.PushMsgListener
import dmcmodel.DmcMessage

/**
 * 接驾过程中推送的没有收到位置信息的消息
 */
public class ServingNoLocationDmcMsgReceiver : PushMsgListener<ServingNoLocationMsg> {
    override fun getTargetMsgTypes(): IntArray = intArrayOf(991005)

    override fun onReceived(dmcMsg: DmcMessage<ServingNoLocationMsg>) {
        LogService.getInstance().printLog(
            "ServingNoLocationDmcMsgReceiver -> ",
            "msgType = ${getTargetMsgTypes()}, data = ${dmcMsg.data}"
        )

        val msg = dmcMsg.data ?: return

        // The message content is reported under order_status, so the event carries whatever status
        // value the push placed in content.
        val paramMap = mapOf(
            "oid" to msg.oid, // 订单号
            "order_status" to msg.content // 订单状态值
        )
        EventTracker.getInstance().trackEvent("hh_tech_serving_no_location_push_resp_ck", paramMap)
    }
}
