/*
 * Sends the driver's arrival request for the current pickup order and, when the reply carries an
 * InterceptModel, shows that interception through OnlineStateBusinessService. applyArrivedAppoint
 * checks the cached order, shows a loading indicator around the request, and passes any model to
 * intercept. intercept checks pickup status again, because the reply arrives after the first
 * check. Its callback sends result type 19 back through intercept with the recheck data.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ActivityStackApi
import com.didi.sdk.business.api.AppLifecycleApi
import com.didi.sdk.business.api.LoadingApi
import com.didi.sdk.business.api.LogApi
import com.didi.sdk.business.api.ToastApi
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * 司机端点击到达接口的相关拦截工具类
 */
object ArrivedInterceptUtil {

    const val TAG = "ArrivedInterceptUtil -> "


    /**
     * 申请接驾预约
     */
    @JvmStatic
    fun applyArrivedAppoint() {
        val orderInfo = OrderCache.getInstance().getCurrentOrder()
        // A missing current order and an empty id both end the call here, before any request is
        // sent.
        if (TextUtil.isEmpty(orderInfo?.mOrderId)) {
            LogApi.getLogger().info(TAG, "applyArrivedAppoint oid is null")
            return
        }
        // The `!!` cannot fail here, because the check above returns whenever the order or its id
        // is missing.
        if (!orderInfo!!.isPickupStatus()) {
            LogApi.getLogger().info(TAG, "applyArrivedAppoint order status = ${orderInfo.mStatus}")
            return
        }

        // Both callbacks below hide this indicator, so it is dismissed on success and on error
        // alike.
        LoadingApi.getInstance().showLoading()
        val requestBiz = RequestHttpBiz()
        requestBiz.applyArrived(orderInfo.mOrderId, object :
            NetRequestCallback<ApplyArrivedResponse> {
            override fun onReceiveResponse(requestTag: String?, response: ApplyArrivedResponse?) {
                LoadingApi.getInstance().hideLoading()
                // The interception is shown only when errno is 0 and a model is present. Any other
                // reply shows errmsg as a toast, including a null response.
                if (response?.getInterceptModel() != null && response.errno == 0) {
                    intercept(response.getInterceptModel())
                } else {
                    ToastApi.getInstance().showToast(response?.errmsg)
                }
            }

            override fun onReceiveError(requestTag: String?, response: BaseNetResponse?) {
                LoadingApi.getInstance().hideLoading()
                LogApi.getLogger().info(TAG, "applyArrivedAppoint error = ${response?.errno}")
            }

        })
    }

    @JvmStatic
    fun intercept(interceptModel: InterceptModel?): Boolean {
        if (null == interceptModel) {
            return false
        }
        val orderInfo = OrderCache.getInstance().getCurrentOrder()
        if (orderInfo != null && orderInfo.isPickupStatus()) {
            val act = ActivityStackApi.getInstance()
                    .getTopActivity() ?: AppLifecycleApi.getInstance().getCurrentActivity()
            LoadingApi.getInstance().attachActivity(act)

            val builder = InterceptParam.Builder()
            builder.setCallback { from, type, errMsg ->
                handleInterceptResult(interceptModel, from, type, errMsg)
            }
            val param = builder.build(interceptModel)
            return OnlineStateBusinessService.getInstance().showIntercept(param)
        }

        LogApi.getLogger().info(TAG, "showPickupCommonDialog order status = ${orderInfo?.mStatus}")
        return false
    }

    private fun handleInterceptResult(model: InterceptModel,
                                      from: Int,
                                      type: Int,
                                      errMsg: String?) {
        when (type) {
            // Re-check: retry the interception with the updated data
            19 -> {
                // The model's data is replaced with its recheck data, and intercept runs again.
                // This repeats for as long as each result is type 19. Other result types do
                // nothing.
                model.setData(model.getRecheckData())
                intercept(model)
            }
        }
    }

}
