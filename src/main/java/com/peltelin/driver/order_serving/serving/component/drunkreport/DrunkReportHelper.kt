/*
 * Wraps the drunk-report network calls from DrunkReportBiz and turns each response into a single
 * success or failure callback. requestWhenWaitPassenger fetches report info, and report submits an
 * answer. A response counts as success only when errno is 0 and data is non-null.
 * TripInfoPageReportCallback adds a broadcast on success.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so callers use the companion functions.
 */
class DrunkReportHelper private constructor() {

    interface RequestReportInfoCallback {
        fun onInfoReceived(info: DrunkReportInfo.Data)

        fun onInfoFailure()
    }

    interface ReportCallback {
        fun onSuccess(info: DrunkReportResult.Data)

        fun onFailure()
    }

    // Announces a successful drunk report to the trip info page via broadcast.
    abstract class TripInfoPageReportCallback : ReportCallback {
        /**
         * The broadcast string matches ACTION_TRIP_DRUNK_REPORT_SUCCEED. Subclasses that override
         * onSuccess must call super to keep the broadcast.
         */
        override fun onSuccess(info: DrunkReportResult.Data) {
            BroadcastUtil.sendBroadcast("com.didi.sdk.business.api.action.drunk_report_succeed")
        }
    }

    companion object {
        const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"

        const val REPORT_LOADING_TIMEOUT = 6000L

        const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3

        /**
         * The narrower callback type means successful reports made through this entry point
         * broadcast unless onSuccess is overridden.
         */
        @JvmStatic
        fun reportTripInfoPage(
            orderId: String?,
            questionId: String?,
            answerType: String,
            callback: TripInfoPageReportCallback
        ) = report(orderId, questionId, answerType, callback)

        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            DrunkReportBiz.requestReportInfo(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveResponse(id: String?, info: DrunkReportInfo?) {
                    // If errno is 1 with data present, or errno is 0 with null data, onInfoFailure
                    // is called. Because let returns Unit, the elvis branch never also runs after
                    // onInfoReceived.
                    info?.data
                        ?.takeIf { info.errno == 0 }
                        ?.let { callback.onInfoReceived(it) }
                        ?: callback.onInfoFailure()
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onInfoFailure()
                }
            })
        }

        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            // If any argument is null or empty, the request is never sent and onFailure is called
            // synchronously. This guard is what keeps the !! below from throwing.
            if (TextUtil.isEmpty(orderId) || TextUtil.isEmpty(questionId) || TextUtil.isEmpty(answerType)) {
                BusinessApi.logger().log("", "report cancel")
                callback.onFailure()
                return
            }

            DrunkReportBiz.submitReport(
                orderId!!,
                questionId!!,
                answerType!!,
                object : NetRequestCallback<DrunkReportResult> {
                    override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                        result?.data
                            ?.takeIf { result.errno == 0 }
                            ?.let { callback.onSuccess(it) }
                            ?: callback.onFailure()
                    }

                    // Transport errors also map to onFailure, so callers cannot tell them apart
                    // from errno or missing-data failures.
                    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                        callback.onFailure()
                    }
                })
        }
    }
}
