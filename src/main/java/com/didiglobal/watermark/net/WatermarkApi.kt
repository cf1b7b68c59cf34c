/*
 * Retrofit declaration of one JSON POST that sends a WatermarkRequest and returns a Call of
 * WatermarkResponse, which the caller must execute or enqueue.
 */
package com.didiglobal.watermark.net

import com.didiglobal.watermark.model.WatermarkRequest
import com.didiglobal.watermark.model.WatermarkResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface WatermarkApi {
    @Headers("Content-Type: application/json")
    @POST("/ssp/guard/driver/getWatermarkImage")
    fun getWatermark(@Body body: WatermarkRequest): Call<WatermarkResponse>
}
