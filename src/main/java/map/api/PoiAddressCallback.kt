/*
 * Lets callers pass a RpcPoi to show, or ask that shown content be cleared.
 */
package map.api

import com.sdk.poibase.model.RpcPoi

interface PoiAddressCallback {
    fun showAddress(rpcPoi: RpcPoi)
    fun clear()
}
