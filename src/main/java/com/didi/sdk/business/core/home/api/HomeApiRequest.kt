/*
 * Builds and sends the home screen's network requests, each through
 * NetRequestManager.sendRequestNoLifecycle, and passes back whatever that call returns. Each
 * method reads the current city id and, in most cases, latitude and longitude from the
 * CityLocation singleton while building its NetParam, so the values sent are the ones held at call
 * time. Calls that set no base URL use whatever default the builder supplies. Most requests ask
 * for the WORKER thread type. The popup request adapts its raw response before handing it on, and
 * the two onboarding senders differ only in the thread they start on.
 */
package com.didi.sdk.business.core.home.api

import android.text.TextUtils
import com.didi.sdk.business.api.AppEnvironment
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.BusinessInfo
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.api.TimeManager
import com.didi.sdk.business.core.home.model.HomeAdResponse
import com.didi.sdk.business.core.home.model.HomeBannerResponse
import com.didi.sdk.business.core.home.model.HomeBoomRangeResponse
import com.didi.sdk.business.core.home.model.HomeCardInfo
import com.didi.sdk.business.core.home.model.HomeDIndexResponse
import com.didi.sdk.business.core.home.model.HomeDInfoResponse
import com.didi.sdk.business.core.home.model.HomeDispatchGetRunningResponse
import com.didi.sdk.business.core.home.model.HomeListenAssistant
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.model.HomeWaitSubsidy
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.passport.PassportStore
import com.didi.sdk.tools.utils.DeviceUtils
import com.didi.sdk.tools.utils.NetworkUtils
import com.didi.sdk.tools.utils.ScreenUtils
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wg.MessageNotice

object HomeApiRequest {
    @JvmStatic
    fun setOnboardingForJava(params: Map<String, Any?>? = null, callback: NetRequestCallback<BaseNetResponse>) {
        // A new IO scope is made on every call and the launched Job is discarded, so Java callers,
        // who cannot call the suspend setOnboarding directly, get a fire-and-forget call that they
        // cannot cancel.
        CoroutineScope(Dispatchers.IO).launch {
            setOnboarding(params, callback)
        }
    }

    fun requestDInfo(callback: NetRequestCallback<HomeDInfoResponse>?): Any? {
        // Sets no base URL or thread type, so both come from the builder's defaults.
        val param = NetParam.Builder()
            .setPath("dInfo/index")
            .addParam("lat", CityLocation.getInstance().latitude)
            .addParam("lng", CityLocation.getInstance().longitude)
            .addParam("city_id", CityLocation.getInstance().cityId)
            .build()
        return NetRequestManager.getInstance().sendRequestNoLifecycle(param, callback)
    }

    fun requestWaitSubsidy(dataTag: String?, callback: NetRequestCallback<HomeWaitSubsidy>?): Any? {
        // Hits the same dGetActivityInfo path as requestListenAssistant, and the server tells the
        // two apart by data_tag. This call omits the notice status and dispatch id that the other
        // one adds.
        val builder = NetParam.Builder().setBaseUrl(ApiConfig.getInstance().baseUrl)
            .setPath("dGetActivityInfo").setThreadType(ThreadType.WORKER)
            .addParam("city_id", CityLocation.getInstance().cityId)
            .addParam("lat", CityLocation.getInstance().latitude)
            .addParam("lng", CityLocation.getInstance().longitude).addParam(
                "data_tag",
                dataTag
            )
        return NetRequestManager.getInstance().sendRequestNoLifecycle(builder.build(), callback)
    }

    //更新司机状态
    fun updateDriverFeature(
        updateFeature: List<HomeListenAssistant.ButtonStatusInfo>?,
        callback: NetRequestCallback<BaseNetResponse>
    ): Any? {
        runCatching {
            updateFeature?.get(0)?.status
        }
        // Only this request in the object uses the secure base URL and a JSON POST body.
        val builder = NetParam.Builder()
            .setBaseUrl(ApiConfig.getInstance().secureBaseUrl)
            .setPath("dUpdateDriverFeature/index").setRequestType(
                NetRequestType.POST_JSON
            ).setThreadType(ThreadType.WORKER).addParam(
                "city_id",
                CityLocation.getInstance().cityId
            ).addParam("update_features", Gson().toJson(updateFeature))
            .addParam("lat", CityLocation.getInstance().latitude)
            .addParam("lng", CityLocation.getInstance().longitude)
        return NetRequestManager.getInstance().sendRequestNoLifecycle(builder.build(), callback)
    }
    //查询是否有运行中的订单
    fun requestRunningDispatchs(callback: NetRequestCallback<HomeDispatchGetRunningResponse>?): Any? {
        // Sends only the city id, with no coordinates.
        val param = NetParam.Builder()
            .setBaseUrl(ApiConfig.getInstance().baseUrl)
            .setPath("dGetRunningDispatchs")
            .addParam("city_id", CityLocation.getInstance().cityId)
            .setThreadType(ThreadType.WORKER)
            .build()
        return NetRequestManager.getInstance().sendRequestNoLifecycle(param, callback)
    }

    fun requestRewardInfo(callback: NetRequestCallback<HomeRewardInfo>?): Any? {
        // send_time is seconds times 1000, so a clock reading of 12 seconds is sent as 12000.
        val param = NetParam.Builder().setPath("dGetIndexActs/index")
            .setThreadType(ThreadType.WORKER).addParam(
                "send_time",
                TimeManager.getInstance().clock.timeSeconds * 1000
            ).addParam(
                "resource_name",
                "d_swan_banner"
            ).addParam("lat", CityLocation.getInstance().latitude)
            .addParam("lng", CityLocation.getInstance().longitude).addParam(
                "city_id",
                CityLocation.getInstance().cityId
            )
            .build()
        return NetRequestManager.getInstance().sendRequestNoLifecycle(param, callback)
    }

    fun requestHomeCard(callback: NetRequestCallback<HomeCardInfo>): Any? {
        val param = NetParam.Builder().setBaseUrl(ApiConfig.getInstance().baseUrl)
            .setPath("dGetHomeCard").setThreadType(ThreadType.WORKER).addParam("lat", CityLocation.getInstance().latitude).addParam("lng", CityLocation.getInstance().longitude).addParam("city_id", CityLocation.getInstance().cityId).build()
        return NetRequestManager.getInstance().sendRequestNoLifecycle(param, callback)
    }

    fun requestDIndex(callback: NetRequestCallback<HomeDIndexResponse>?, autoAddCommonParams: Boolean = true, params: Map<String, Any?>? = null): Any? {
        // Caller params are added before city_id. The autoAddCommonParams flag is passed straight
        // to setSignEnabled, so false turns signing off for this request.
        return NetRequestManager.getInstance().sendRequestNoLifecycle(
            NetParam.Builder().setPath("dIndex/index").addParams(params).addParam(
                "city_id",
                CityLocation.getInstance().cityId
            ).setSignEnabled(autoAddCommonParams)
                .setThreadType(ThreadType.WORKER).build(), callback
        )
    }

    /**
     * bizScene is sent unchanged as biz_scene, and only the server decides what each value means.
     */
    fun requestGeneralCallbackData(bizScene: Int, callback: NetRequestCallback<BaseNetResponse>): Any? {
        return NetRequestManager.getInstance().sendRequestNoLifecycle(
            NetParam.Builder()
                .setBaseUrl(ApiConfig.getInstance().baseUrl)
                .setPath("dGeneralCallbackData")
                .addParam("biz_scene", bizScene)
                .setThreadType(ThreadType.WORKER)
                .build(), callback
        )
    }

    fun requestListenAssistant(dataTag: String?, callback: NetRequestCallback<HomeListenAssistant>?): Any? {
        val builder = NetParam.Builder().setBaseUrl(ApiConfig.getInstance().baseUrl)
            .setPath("dGetActivityInfo").setThreadType(ThreadType.WORKER)
            .addParam("city_id", CityLocation.getInstance().cityId)
            .addParam("lat", CityLocation.getInstance().latitude)
            .addParam("lng", CityLocation.getInstance().longitude).addParam(
                "data_tag",
                dataTag
            ).addParam(
                "message_notice_status",
                if (MessageNotice.getInstance().isNoticeEnabled) 1 else 0
            )
        // dispatch_id is added only when the stored id is neither null nor empty, so a blank id is
        // left out of the request.
        if (PassportStore.getInstance().dispatchId != null && !TextUtils.isEmpty(
                PassportStore.getInstance().dispatchId
            )
        ) {
            builder.addParam(
                "dispatch_id",
                PassportStore.getInstance().dispatchId
            )
        }
        return NetRequestManager.getInstance().sendRequestNoLifecycle(builder.build(), callback)
    }
    /**
     * 获取加速区域信息
     */
    fun requestBoomRangeList(callback: NetRequestCallback<HomeBoomRangeResponse>?): Any? {
        val builder = NetParam.Builder().setBaseUrl(ApiConfig.getInstance().baseUrl).setPath("dGetBoomRangeList").addParam("city_id", CityLocation.getInstance().cityId).setThreadType(ThreadType.WORKER)
        return NetRequestManager.getInstance().sendRequestNoLifecycle(builder.build(), callback)
    }
    /**
     * 请求首页弹窗
     *
     * @param callback  结果回调
     * @param isLaunch  是否冷启动
     */
    fun requestPopupBanners(isLaunch: Boolean, callback: NetRequestCallback<ArrayList<HomeBannerResponse.BannerItem>>) {
        // Sent as a form POST with device, screen, network and business details. is_launch is 1
        // for a cold start and 0 otherwise, and send_time is milliseconds built the same way as in
        // requestRewardInfo.
        val param = NetParam.Builder()
            .setPath("dIndexPopup/index")
            .setThreadType(ThreadType.WORKER)
            .setRequestType(NetRequestType.POST)
            .addParam("resource_name", "d_swan_popup")
            .addParam("business_id", BusinessInfo.getInstance().businessId)
            .addParam("coop_mode", BusinessInfo.getInstance().coopMode)
            .addParam("phone", BusinessInfo.getInstance().phone)
            .addParam("ip", DeviceUtils.getIpAddress(AppEnvironment.getInstance().appContext))
            .addParam("width", ScreenUtils.getScreenWidth())
            .addParam("height", ScreenUtils.getScreenHeight())
            .addParam("networkType", NetworkUtils.getNetworkType(AppEnvironment.getInstance().appContext))
            .addParam("send_time", TimeManager.getInstance().clock.timeSeconds * 1000)
            .addParam("car_type", BusinessInfo.getInstance().carType)
            .addParam("city_id", CityLocation.getInstance().cityId)
            .addParam("is_launch", if (isLaunch) 1 else 0)
            .addParam("lat", CityLocation.getInstance().latitude)
            .addParam("lng", CityLocation.getInstance().longitude).build()

        // Wraps the caller's list callback so that it never sees HomeAdResponse: a success is
        // reduced to the banner list, and all other outcomes are sent to onReceiveError.
        NetRequestManager.getInstance().sendRequestNoLifecycle(param, object : NetRequestCallback<HomeAdResponse> {
            override fun onReceiveResponse(id: String?, response: HomeAdResponse?) {
                // A missing response or any non-zero errno counts as failure even when the
                // transport succeeded, so the caller gets onReceiveError rather than an empty
                // list.
                if (response == null || response.errno != 0) {
                    callback.onReceiveError(id, response)
                } else {
                    val data = response.data
                    // If data is absent, the list is null and is still passed to
                    // onReceiveResponse, so callers must handle a null list on the success path.
                    val list = data?.homeBanner
                    callback.onReceiveResponse(id, list)
                }
            }

            // Transport errors are passed through unchanged with the same id.
            override fun onReceiveError(id: String?, response: BaseNetResponse) {
                callback.onReceiveError(id, response)
            }
        })
    }

    suspend fun setOnboarding(params: Map<String, Any?>? = null, callback: NetRequestCallback<BaseNetResponse>) {
        // Switches to IO before building and sending, so it is the right variant to call from the
        // main thread inside a coroutine.
        withContext(Dispatchers.IO) {
            val param = NetParam.Builder().setPath("dOnboarding").setBaseUrl(ApiConfig.getInstance().baseUrl).addParams(params).build()
            NetRequestManager.getInstance().sendRequestNoLifecycle(param, callback)
        }
    }
    /**
     * Sends to the same dOnboarding path as setOnboarding, but on the caller's thread with no
     * dispatcher switch, and the callback may be null.
     */
    fun submitOnboarding(params: Map<String, Any?>? = null, callback: NetRequestCallback<BaseNetResponse>? = null) {
        val param = NetParam.Builder().setBaseUrl(ApiConfig.getInstance().baseUrl).setPath("dOnboarding").addParams(params).build()
        NetRequestManager.getInstance().sendRequestNoLifecycle(param, callback)
    }

}
