/*
 * Gson maps phone_id and phone_type onto the camel-case fields and oid by its own name; each field
 * stays null when absent.
 */
package com.didi.sdk.business.core.smartcall.api.model

import com.google.gson.annotations.SerializedName

/** A security call pushed to the driver: the phone's id and type, and the order. */
class SecurityCallEntity {
    @SerializedName("phone_id")
    var phoneId: String? = null

    @SerializedName("phone_type")
    var phoneType: Int? = null

    var oid: String? = null
}
