/*
 * Adapts a fixed list of home items to RecyclerView rows. Each item's type is its view type,
 * onCreateViewHolder picks a holder for that type, and a normal bind passes the item and its
 * position to the holder's bind. A bind whose first payload is a map goes to bindPayloads instead,
 * so a row can be updated in part without a full rebind.
 */
package com.didi.sdk.business.core.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeListItem
import com.didi.sdk.business.core.home.component.viewholder.banner.HomeHorseRaceLampViewHolder

/** The home list: a row holder for each item type; payloads update a row in part. */
class HHHomeListAdapter(private val items: List<HomeListItem.Item>) : RecyclerView.Adapter<HHHomeListAdapter.ItemViewHolder>() {

    /** A home row. */
    abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeListItem.Item, position: Int)
        open fun bindPayloads(payloads: MutableMap<String, Any?>, position: Int) {}
    }

    private class EmptyHolder(view: View) : ItemViewHolder(view) {
        override fun bind(itemData: HomeListItem.Item, position: Int) {}
    }

    override fun getItemViewType(position: Int) = items[position].type

    override fun getItemCount() = items.size

    /**
     * Only type 11 gets a real holder; any other type gets an empty Space row, so an unknown type
     * shows nothing instead of failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = when (viewType) {
        TYPE_BANNER -> HomeHorseRaceLampViewHolder.create(LayoutInflater.from(parent.context), parent)
        else -> EmptyHolder(Space(parent.context))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(items[position], position)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked; an empty payload list, or a first payload that is not
        // a map, falls back to the full bind.
        val partial = payloads.firstOrNull() as? MutableMap<String, Any?>
        if (partial != null) holder.bindPayloads(partial, position) else onBindViewHolder(holder, position)
    }

    companion object {
        const val TYPE_BANNER = 11
    }
}
