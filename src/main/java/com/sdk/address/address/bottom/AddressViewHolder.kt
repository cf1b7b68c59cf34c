/*
 * Fills one address row and routes its clicks. bind sets the texts and wires the row, delete and
 * report-wrong clicks to the listener, and the setters choose which parts show. The listener and
 * callback are read when a click happens, so they may be set before or after bind.
 */
package com.sdk.address.address.bottom

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

/** A listed address: its name and address, a tag, and delete and report-wrong actions. */
class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val nameView: TextView = itemView.findViewById(R.id.poi_select_item_name)
    private val addressView: TextView = itemView.findViewById(R.id.poi_select_item_address)
    private val tagView: View = itemView.findViewById(R.id.poi_select_item_tag)
    private val deleteView: View = itemView.findViewById(R.id.poi_select_item_delete)
    private val reportWrongView: View = itemView.findViewById(R.id.poi_select_item_report_wrong)

    private var poi: RpcPoi? = null
    private var listener: OnItemActionListener? = null
    private var callback: AddressCallback? = null

    /**
     * Each bind replaces the click handlers, and they capture this call's poi, isRec, track and
     * position, so a recycled holder always reports the row it now shows. A null base_info leaves
     * both texts empty.
     */
    fun bind(poi: RpcPoi, param: PoiSelectParam<*, *>?, isRec: Boolean, track: RpcRecSug.TrackParameter?, position: Int) {
        this.poi = poi
        nameView.text = poi.base_info?.displayname
        addressView.text = poi.base_info?.address
        itemView.setOnClickListener { listener?.onItemClick(isRec, poi, track, position, 0) }
        deleteView.setOnClickListener { listener?.onDelete(poi, callback) }
        reportWrongView.setOnClickListener { listener?.onReportWrong(poi) }
    }

    fun setListener(listener: OnItemActionListener?) {
        this.listener = listener
    }

    fun setCallback(callback: AddressCallback) {
        this.callback = callback
    }

    /**
     * With false the delete action is GONE, so it takes no space in the row.
     */
    fun setDeleteEnable(enable: Boolean) {
        deleteView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setReportWrongEnable(enable: Boolean) {
        reportWrongView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * The sense is reversed from the other setters: true hides the tag.
     */
    fun setHidePoiTag(hide: Boolean) {
        tagView.visibility = if (hide) View.GONE else View.VISIBLE
    }
}
