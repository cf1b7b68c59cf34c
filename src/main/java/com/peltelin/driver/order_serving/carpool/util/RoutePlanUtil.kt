/*
 * Fetches a route plan for a travel id through RequestHttpBiz behind a loading dialog. On a valid
 * reply it stores the list in a cache shared by all instances and passes it to the listener.
 * fetchRoutePlan saves the id and listener in fields, then requestRouteList sends the request.
 * Both callbacks close the loading dialog, then ask a per-request TimeOutUtil whether to drop the
 * result. Errors and invalid data open a non-cancelable retry dialog whose button runs
 * requestRouteList again with the same saved id and listener.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * 路径规划 重试逻辑 帮助类
 */
class RoutePlanUtil {
    /**
     * Set by fetchRoutePlan and read by every retry, so a later fetchRoutePlan call on the same
     * instance also changes the id used by pending retries.
     */
    private var travelId: String? = null
    private var listener: RoutePlanListener? = null
    interface RoutePlanListener {
        fun onRouteListReceived(routePlan: List<NRoutePlanData>?)
    }

    /**
     * 路径规划接口
     *
     * @param context  上下文
     * @param travelId 行程Id
     * @param listener 路径规划回调
     */
    fun fetchRoutePlan(
        context: Activity,
        travelId: String?,
        listener: RoutePlanListener?
    ) {
        this.travelId = travelId
        this.listener = listener
        requestRouteList(context)
    }

    /**
     * Each attempt builds its own TimeOutUtil, so the timeout state of a retry does not depend on
     * earlier attempts.
     */
    private fun requestRouteList(activity: Activity) {
        val timeOutUtil = TimeOutUtil()
        // A null or empty id is only logged: no loading dialog, listener call or retry dialog
        // follows.
        if (TextUtil.isEmpty(travelId)) {
            LogService.getInstance().log(
                TAG,
                "travelId == null"
            )
            return
        }
        DialogServiceManager.getProvider().showLoadingDialog()
        val callback: NetRequestCallback<QueryRoutePlanningResponse> =
            object : NetRequestCallback<QueryRoutePlanningResponse> {
                override fun onReceiveResponse(
                    tag: String?,
                    response: QueryRoutePlanningResponse?
                ) {
                    // The dialog is closed before the timeout check, so it also closes when a late
                    // result is dropped.
                    DialogServiceManager.getProvider().dismissLoadingDialog()
                    if (timeOutUtil.isTimeOut()) {
                        return
                    }
                    // finish() is reached only for a result that was not dropped as timed out,
                    // whether it then passes validation or not.
                    timeOutUtil.finish()
                    if (!isValidResponse(response)) {
                        showRetryDialog(activity)
                        return
                    }
                    val routePlan = response?.data?.list
                    // The cache is written before the listener runs, so the listener can already
                    // read the new list through getCachedRouteList.
                    setCachedRouteList(routePlan)
                    listener?.onRouteListReceived(routePlan)
                    LogService.getInstance().log(
                        TAG,
                        "routePlan size = " + (routePlan?.size)
                    )
                }

                // Logs errno and errmsg before the timeout check, so late errors are still
                // recorded even though no retry dialog appears.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    DialogServiceManager.getProvider().dismissLoadingDialog()
                    LogService.getInstance().log(
                        TAG,
                        "RoutePlanUtil onReceiveError：" + " errno = " + (response?.errno) + "， errmsg = " + (response?.errmsg)
                    )
                    if (timeOutUtil.isTimeOut()) {
                        return
                    }
                    timeOutUtil.finish()
                    showRetryDialog(activity)
                }
            }
        // The same callback object goes to TimeOutUtil and to the HTTP request.
        timeOutUtil.setCallback(callback)
        val httpBiz = RequestHttpBiz()
        // The `!!` does not throw here because the empty check above has already returned for
        // null.
        httpBiz.queryRoutePlan(travelId!!, callback)
    }

    /**
     * 校验
     *
     * @param response response
     * @return 是否成功
     */
    private fun isValidResponse(response: QueryRoutePlanningResponse?): Boolean {
        // The checks run in order: a non-empty list, then errno 0, then an OrderCache hit. For
        // example, a reply with two routes and errno 5 fails at the second check.
        val routeList = response?.data?.list
        if (routeList == null || routeList.isEmpty()) {
            LogService.getInstance().log(
                TAG,
                "onReceiveResponse：routeList is null"
            )
            return false
        }
        if (response!!.errno != 0) {
            LogService.getInstance().log(
                TAG,
                "onReceiveResponse：" + "errno = " + response.errno + "， errmsg = " + response.errmsg
            )
            return false
        }
        // Only the first route's oid is looked up; the other entries are not compared.
        val nOrder = OrderCache.getInstance()
            .getOrder(routeList.first().oid)
        if (nOrder == null) {
            LogService.getInstance().log(
                TAG,
                "onReceiveResponse：routeList not same oid"
            )
            return  false
        }
        return true
    }

    private fun showRetryDialog(activity: Activity) {
        DialogServiceManager.getProvider().showDialog(
            activity,
            DialogServiceProvider.DialogInfo.Builder()
                .setTitle(activity.getString(R.string.hh_travel_route_plan_fail_dialog_title))
                .setContent(activity.getString(R.string.hh_travel_route_plan_fail_dialog_content))
                .setCancelable(false)
                .setButton(
                    DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                        .setText(activity.getString(R.string.retry))
                        .setHighlight(true)
                        .setId(1)
                        .build()
                )
                .build()
        ) { which, extra, input ->
            if (which == 1) {
                // Button id 1 is the id set on the single retry button; the retry reuses the saved
                // travelId and listener.
                requestRouteList(activity)
            }
        }
    }

    companion object {
        const val TAG = "RoutePlanUtil =>"
        /**
         * Starts as an empty list, so getCachedRouteList returns an empty list rather than null
         * until the first valid reply; it is shared by all instances.
         */
        private var routeList: List<NRoutePlanData>? = ArrayList()

        /**
         * 获取缓存的路径规划列表
         */
        @JvmStatic
        @Synchronized
        fun getCachedRouteList(): List<NRoutePlanData>? {
            return routeList
        }

        @JvmStatic
        fun setCachedRouteList(routePlan: List<NRoutePlanData>?) {
            // Stores the reference as given, and passing null sets the cache to null; this setter
            // is not marked @Synchronized like the getter.
            routeList = routePlan
        }
    }
}
