package com.sdk.address.util

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.common.RpcCommonPoi

/**
 * Copies a place's name, address and coordinates into the common-address type. A null place, or
 * one without base_info, gives null, and no other fields are copied.
 */
object PoiUtils {
    /** The common-address form of a place; null for no place. */
    fun toCommonPoi(poi: RpcPoi?): RpcCommonPoi? {
        val info = poi?.base_info ?: return null
        return RpcCommonPoi().apply {
            displayName = info.displayname
            address = info.address
            lat = info.lat
            lng = info.lng
        }
    }
}
