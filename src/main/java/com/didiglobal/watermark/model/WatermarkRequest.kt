package com.didiglobal.watermark.model

import com.google.gson.annotations.SerializedName

/** Who asks for a watermark: the driver and the app, as the host's config tells them. */
class WatermarkRequest(
    @SerializedName("platform_type") val platformType: Int,
    @SerializedName("app_version") val appVersion: String,
    val uid: String?,
    @SerializedName("city_id") val cityId: String?,
    val phone: String?,
    val token: String?,
    val extras: Map<String, Any>?
)
