/*
 * Listens for push type 991008. When a message names the order held in OrderCache and has status
 * 1, it parses the message content as JSON into an InterceptModel and passes that to
 * ArrivedInterceptUtil.intercept. Other messages are dropped without notice: those with no data,
 * no current order, a non-matching oid, another status, an order that refuses interception, or
 * content that cannot be parsed.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.Gson
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.ArrivedInterceptUtil
import qg.PushMsgListener
import dmcmodel.DmcMessage

/**
 * 通用弹窗DMC消息接收器
 */
public class CommonDialogDmcMsgReceiver : PushMsgListener<CommonDialogDmcResultMsg> {
    override fun getTargetMsgTypes(): IntArray = intArrayOf(991008)

    private fun parseInterceptModel(json: String?): InterceptModel? {
        // An empty or null string skips Gson entirely and yields no model.
        if (TextUtil.isEmpty(json)) return null

        return try {
            Gson().fromJson(json, InterceptModel::class.java)
        } catch (e: Throwable) {
            // Any parse failure becomes null, so onReceived just returns instead of throwing.
            null
        }
    }

    override fun onReceived(dmcMsg: DmcMessage<CommonDialogDmcResultMsg>) {
        LogService.getInstance().printLog(
            "CommonDialogDmcMsgReceiver -> ",
            "msgType = ${getTargetMsgTypes().contentToString()}, data = ${dmcMsg.data}"
        )

        val msg = dmcMsg.data ?: return

        // The oid check below is a substring test, so a message oid of "A1,B2" matches a current
        // order id of "B2".
        val orderInfo = OrderCache.getInstance().getCurrentOrder() ?: return
        // 仅处理与当前订单相关的消息
        if (TextUtil.isEmpty(msg.oid) || !msg.oid.contains(orderInfo.mOrderId)) {
            return
        }

        val status = msg.status
        if (status == 1) {
            // 是否可拦截当前订单
            if (!orderInfo.canIntercept()) return

            // The JSON is parsed only after the status and canIntercept checks pass.
            val interceptModel = parseInterceptModel(msg.content) ?: return
            // 处理拦截信息
            ArrivedInterceptUtil.intercept(interceptModel)
        }
    }
}
