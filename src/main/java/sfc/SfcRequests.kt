/*
 * Builds and sends POST requests to the travel endpoints, with one method for each endpoint. Each
 * method takes a base URL from ApiHostProvider, builds a NetParam with a fixed path,
 * ThreadType.MAIN and form parameters, and hands it to NetRequestManager through
 * sendRequestNoLifecycle. getInviteDetail uses the invite base URL; every other method uses the
 * default one. Several requests also attach latitude, longitude or city id, read from
 * LocationProvider at the moment of the call. The class keeps no fields, so its methods can be
 * called in any order.
 */
package sfc

import com.didi.sdk.business.api.ApiHostProvider
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCChangeRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

class SfcRequests {

    /**
     * Fetches the detail of one travel by travel id and order id; the two ids are passed through
     * unchanged.
     */
    fun getTravelDetail(
        travelId: String?,
        oid: String?,
        callback: NetRequestCallback<SFCTravelDetailResponse>?
    ): Any? {
        val host = ApiHostProvider.getInstance().getBaseUrl()
        val netParam = NetParam.Builder()
            .setBaseUrl(host)
            .setPath("dGetTravelDetail")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("oid", oid)
            .build()
        // The value returned by sendRequestNoLifecycle goes straight back to the caller; the
        // response itself arrives through the callback.
        return NetRequestManager.getInstance()
            .sendRequestNoLifecycle(netParam, callback)
    }

    /**
     * Asks for new route planning for the travel, and chType is forwarded unchecked as ch_type.
     */
    fun changeRoute(
        travelId: String?,
        oid: String?,
        chType: String?,
        callback: NetRequestCallback<SFCChangeRouteResponse>?
    ): Any? {
        val host = ApiHostProvider.getInstance().getBaseUrl()
        val netParam = NetParam.Builder()
            .setBaseUrl(host)
            .setPath("dChangeRoutePlanning")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("oid", oid)
            .addParam("ch_type", chType)
            .build()
        return NetRequestManager.getInstance()
            .sendRequestNoLifecycle(netParam, callback)
    }

    fun getInviteDetail(
        travelId: String?,
        oid: String?,
        orderToken: String?,
        callback: NetRequestCallback<SFCTravelDetailResponse>?
    ): Any? {
        // Only this request uses the invite base URL instead of the default one.
        val host = ApiHostProvider.getInstance().getInviteBaseUrl()
        val netParam = NetParam.Builder()
            .setBaseUrl(host)
            .setPath("dInviteDetail")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("oid", oid)
            .addParam("recall_ticket", orderToken)
            .addParam("lat", LocationProvider.getInstance().getLatitude())
            .addParam("lng", LocationProvider.getInstance().getLongitude())
            .addParam("city_id", LocationProvider.getInstance().getCityId())
            .build()
        return NetRequestManager.getInstance()
            .sendRequestNoLifecycle(netParam, callback)
    }

    /**
     * Sends only the travel id and the current coordinates; no order id or city is included.
     */
    fun queryRoute(travelId: String?, callback: NetRequestCallback<SFCQueryRouteResponse>?): Any? {
        val host = ApiHostProvider.getInstance().getBaseUrl()
        val netParam = NetParam.Builder()
            .setBaseUrl(host)
            .setPath("dQueryRoute")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("lat", LocationProvider.getInstance().getLatitude())
            .addParam("lng", LocationProvider.getInstance().getLongitude())
            .build()
        return NetRequestManager.getInstance()
            .sendRequestNoLifecycle(netParam, callback)
    }

    /**
     * Starts the travel; confirmTravelFlag is sent unchanged as confirm_travel alongside the
     * current position and city.
     */
    fun beginTravel(
        travelId: String?,
        confirmTravelFlag: Int,
        callback: NetRequestCallback<SFCBeginTravelResponse>?
    ): Any? {
        val host = ApiHostProvider.getInstance().getBaseUrl()
        val netParam = NetParam.Builder()
            .setBaseUrl(host)
            .setPath("dBeginTravel")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam(
                "mic_status",
                if (AudioRecordService.getInstance().isMicEnabled()) 1 else 0
            )
            .addParam("confirm_travel", confirmTravelFlag)
            .addParam("lat", LocationProvider.getInstance().getLatitude())
            .addParam("lng", LocationProvider.getInstance().getLongitude())
            .addParam("city_id", LocationProvider.getInstance().getCityId())
            .build()
        return NetRequestManager.getInstance()
            .sendRequestNoLifecycle(netParam, callback)
    }
}
