/*
 * Shows a list of RpcPoi entries in a RecyclerView, one inflated row per entry. setData replaces
 * the whole list and every display flag, then redraws all rows. onBindViewHolder passes those
 * flags, the shared listener and a removal callback to each AddressViewHolder. When a row calls
 * onRemove, removeAddress drops that entry and animates only that row out.
 */
package com.sdk.address.address.bottom

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

class AddressAdapter : RecyclerView.Adapter<AddressViewHolder>() {
    /**
     * setData stores the caller's list itself, not a copy, so removeAddress also shrinks the
     * caller's list.
     */
    private var addresses = ArrayList<RpcPoi>()
    private var onItemActionListener: OnItemActionListener? = null
    private var trackParameterForChild: RpcRecSug.TrackParameter? = null

    private var param: PoiSelectParam<*,*>? = null

    private var isRec = true
    private var isHidePoiTag: Boolean = false
    private var deleteEnable = true
    private var reportWrongEnable = false

    override fun getItemCount() = addresses.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddressViewHolder {
        return AddressViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.poi_one_address_poi_select_address_item, parent, false)
        )
    }

    fun removeAddress(poi: RpcPoi?) {
        poi ?: return
        // indexOf matches by equals, so with duplicate equal entries the first one is removed and
        // its position is notified; -1 means the entry is absent and nothing changes.
        val index = addresses.indexOf(poi)
        if (index != -1) {
            addresses.remove(poi)
            notifyItemRemoved(index)
        }
    }

    /**
     * Every setting is applied again on each bind because recycled holders may still carry state
     * from an earlier row.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.setReportWrongEnable(reportWrongEnable)
        holder.setDeleteEnable(deleteEnable)
        val rpcPoi = addresses[position]
        holder.bind(rpcPoi, param, isRec, trackParameterForChild, position)
        holder.setListener(onItemActionListener)
        holder.setHidePoiTag(isHidePoiTag)
        holder.setCallback(object : AddressCallback {
            override fun onRemove(poi: RpcPoi?) {
                removeAddress(poi)
            }
        })
    }

    fun setData(isRec: Boolean, addresses: ArrayList<RpcPoi>, track: RpcRecSug.TrackParameter?,
                param: PoiSelectParam<*,*>?, isHidePoiTag: Boolean, deleteEnable: Boolean,
                reportWrongEnable: Boolean, onItemActionListener: OnItemActionListener?) {
        this.isRec = isRec
        this.addresses = addresses
        this.trackParameterForChild = track
        this.param = param
        this.isHidePoiTag = isHidePoiTag
        this.deleteEnable = deleteEnable
        this.reportWrongEnable = reportWrongEnable
        this.onItemActionListener = onItemActionListener
        notifyDataSetChanged()
    }

}
