/*
 * Receives push type 991010. For status 1, it broadcasts the action
 * action_recommend_psg_floating_bar_show with the message content as the floating bar text.
 * Messages with other statuses or no data are ignored.
 */
package com.peltelin.driver.order_serving.push

import android.content.Intent
import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.tools.BroadcastUtil
import qg.PushMsgListener
import dmcmodel.DmcMessage

/**
 * 推荐乘客DMC消息接收器
 */
public class RecommendPsgDmcMsgReceiver : PushMsgListener<RecommendPsgDmcMsg> {
    override fun getTargetMsgTypes(): IntArray = intArrayOf(991010)

    override fun onReceived(dmcMsg: DmcMessage<RecommendPsgDmcMsg>) {
        LogService.getInstance().printLog(
            "RecommendPsgDmcMsgReceiver -> ",
            "msgType = ${getTargetMsgTypes()}, data = ${dmcMsg.data}"
        )

        val msg = dmcMsg.data ?: return

        val status = msg.status
        if (status == 1) { // 推荐乘客信息发送浮层悬浮窗
            val intent = Intent("action_recommend_psg_floating_bar_show")
            // The text travels under the extra key param_floating_bar_show_text, and nothing else
            // is attached to the intent.
            intent.putExtra("param_floating_bar_show_text", msg.content)
            BroadcastUtil.sendBroadcast(intent)
        }
    }
}
