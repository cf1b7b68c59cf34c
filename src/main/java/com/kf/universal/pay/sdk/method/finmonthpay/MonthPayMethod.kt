/*
 * Runs a monthly payment through HebeTask. doPay reads the order id, business info, amount and
 * contract info from the JSON in PrepayInfo.monthPayParams. It adds the channel code from
 * getExtraParams and fixed tracking values, then starts HebeTask.pay. The task's callbacks map
 * success, cancel and failure onto mCallBack and notifyPayResult. Both parse failures and pay
 * failures reach mCallBack.onPayFailed through a post to the main looper.
 */
package com.kf.universal.pay.sdk.method.finmonthpay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.didi.sdk.util.ToastHelper
import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo
import com.kf.universal.pay.sdk.model.ThirdPayResult
import com.xiaojukeji.finance.hebe.HebePayKfParams
import com.xiaojukeji.finance.hebe.HebeTask
import com.xiaojukeji.finance.hebe.IHebeCallBack
import org.json.JSONException
import org.json.JSONObject

/**
 * 金融月付（Hebe 支付）
 * payParam: 使用 PrepayInfo.monthPayParams 中的参数
 */
class MonthPayMethod(private val context: Context) : PayMethod(context) {

    override fun getMethodCode(): Int {
        return 308
    }

    override fun <T : Any?> checkPayParam(o: T?): Boolean {
        return true
    }

    override fun <T : Any?> checkExtraParam(o: T?): Boolean {
        return true
    }

    override fun doPay(payParam: PrepayInfo) {
        val monthPayModel = payParam.monthPayParams

        lateinit var orderId: String
        lateinit var bizInfo: String
        var actualAmount: Long = 0
        var contractInfo = ""

        // optString and optLong give an empty string or 0 for missing keys, so only missing or
        // malformed JSON stops here, and then the caller is told the pay failed.
        try {
            // When monthPayParams is null, the empty string is parsed instead, which throws and
            // takes the failure path. So orderId and bizInfo are always set before they are used
            // below.
            val obj = JSONObject(monthPayModel?.getParamsJson() ?: "")
            orderId = obj.optString("orderId")
            bizInfo = obj.optString("bizInfo")
            actualAmount = obj.optLong("actualAmount")
            contractInfo = obj.optString("contractInfo")
        } catch (e: JSONException) {
            e.printStackTrace()
            notifyCallbackOnMainThread()
            return
        }

        val extraParams = getExtraParams()
        val channelCode = extraParams?.channelCode

        // channelCode is null when getExtraParams returns null, and it is handed to the builder as
        // it is.
        val builder = HebePayKfParams.Builder(channelCode, orderId, bizInfo, actualAmount)
        builder.setUtmSource("pigApp")
        builder.setUtmMedium("pigPay")
        builder.setUtmCampaign("checkstand")
        builder.setUtmContent("addNewCard")
        builder.setChannelId("YOUR_CHANNEL_ID")
        builder.setContractInfo(contractInfo)

        val hebeTask = HebeTask.getInstance()
        // The constructor's context must be an Activity, or this cast throws ClassCastException.
        hebeTask.pay(context as Activity, builder.build(), object : IHebeCallBack.PayCallBack {
            override fun onSuccess() {
                mCallBack?.onComplete()
                notifyPayResult(ThirdPayResult.PAY_SUCCESS)
            }

            override fun onCancel() {
                notifyPayResult(ThirdPayResult.PAY_CANCEL)
            }

            override fun onFail(vararg msg: String) {
                notifyCallbackOnMainThread()
                notifyPayResult(ThirdPayResult.PAY_FAIL)
                // Only the first message, if there is one, is shown as a short toast.
                if (msg.isNotEmpty()) {
                    ToastHelper.showShort(context, msg[0])
                }
            }
        })
    }

    override fun getPriority(): Int {
        return 0
    }

    /**
     * Posts to the main looper so onPayFailed runs on the UI thread whichever thread calls this.
     * It is called both after a parse failure and from the fail callback.
     */
    private fun notifyCallbackOnMainThread() {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(object : Runnable {
            override fun run() {
                mCallBack?.onPayFailed()
            }
        })
    }

}
