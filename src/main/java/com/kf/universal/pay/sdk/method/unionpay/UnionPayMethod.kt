/*
 * Union payment method with code 209. doPay registers upCallback on UnionPayTransparentActivity,
 * then starts that activity with the order info from PrepayInfo.unionPayParams. upCallback maps
 * the activity's result string onto mCallBack.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.content.Context
import android.content.Intent
import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo

/**
 * 银联支付
 * payParam : 使用 PrepayInfo.unionPayParams 中的订单信息
 */
class UnionPayMethod<T : PrepayInfo>(context: Context) : PayMethod(context) {

    override fun getMethodCode(): Int {
        return 209
    }

    override fun <T : Any?> checkPayParam(o: T?): Boolean {
        return true
    }

    override fun <T : Any?> checkExtraParam(o: T?): Boolean {
        return true
    }

    override fun doPay(payParam: PrepayInfo) {
        // The callback is set before the activity starts, so any result the activity reports
        // reaches upCallback.
        UnionPayTransparentActivity.setPayCallback(upCallback)
        val unionPayModel = payParam.unionPayParams

        val tn = unionPayModel?.getOrderInfo()
        mContext.startActivity(Intent(mContext, UnionPayTransparentActivity::class.java).apply {
            this.putExtra("orderInfo", tn)
        })
    }

    override fun getPriority(): Int {
        return 0
    }

    private val upCallback = object : IUPPayCallBack {
        override fun onResult(result: String?) {
            // "success" completes, "cancel" gives error code 1, and any other string, null
            // included, gives code 5.
            when (result) {
                "success" -> mCallBack?.onComplete()
                "cancel" -> mCallBack?.onError(1, "")
                else -> mCallBack?.onError(5, "")
            }
        }
    }
}
