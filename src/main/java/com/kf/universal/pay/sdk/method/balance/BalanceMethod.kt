/*
 * Balance payment method with code 126 and priority 0. It accepts any pay and extra parameters,
 * and when asked to pay it reports completion to the callback at once, doing nothing else.
 */
package com.kf.universal.pay.sdk.method.balance

import android.content.Context
import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo

/**
 * 余额支付
 */
class BalanceMethod(context: Context) : PayMethod(context) {

    override fun getMethodCode(): Int {
        return 126
    }

    override fun <T : Any?> checkPayParam(o: T?): Boolean {
        return true
    }

    override fun <T : Any?> checkExtraParam(o: T?): Boolean {
        return true
    }

    override fun doPay(payParam: PrepayInfo?) {
        mCallBack?.onComplete()
    }

    override fun getPriority(): Int {
        return 0
    }
}
