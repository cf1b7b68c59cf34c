/*
 * A single-method listener; the removed place it receives may be null.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi

/** Told when a listed address has been removed. */
interface AddressCallback {
    fun onRemove(poi: RpcPoi?)
}
