/*
 * Callbacks a host implements to react when a row is tapped, deleted or reported; AddressAdapter
 * gives the same instance to every row.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

interface OnItemActionListener {

    fun onItemClick(isRec: Boolean, address: com.sdk.poibase.model.RpcPoi, trackParameterForChild: RpcRecSug.TrackParameter?,
                    position: Int, subIndex: Int)

    fun onDelete(address: RpcPoi, callback: AddressCallback?)

    fun onReportWrong(address: RpcPoi)
}
