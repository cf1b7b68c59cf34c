/*
 * Renders each privilege item as a RecyclerView row for the multitype adapter. onCreateViewHolder
 * inflates a view binding and wraps it in a holder. onBindViewHolder fills the title, the
 * highlighted subtitle and the highlighted tag. A row tap first reports the item to the supplied
 * callback, then opens its jumpUrl through SchemeJumpService.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import databinding.PrivilegeItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.SchemeJumpService
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.toColor
import com.didi.sdk.tools.utils.TextUtil
import me.drakeet.multitype.ItemViewBinder

class PrivilegeBoomSpecialBinder(
    private val clickCallback: (PrivilegeListResponse.PrivilegeGroup.PrivilegeItem) -> Unit
) : ItemViewBinder<PrivilegeListResponse.PrivilegeGroup.PrivilegeItem, PrivilegeBoomSpecialBinder.PrivilegeViewHolder>() {

    companion object {
        /**
         * Resolved once, when the companion is first used, and shared by every binder instance.
         */
        private val HIGHLIGHT_COLOR =
            R.color.color_FA6528.toColor()
    }
    class PrivilegeViewHolder(val binding: PrivilegeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): PrivilegeViewHolder {
        /**
         * RecyclerView attaches the row view itself, so it is inflated without attaching it to
         * parent.
         */
        val binding = PrivilegeItemBinding.inflate(inflater, parent, false)
        return PrivilegeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PrivilegeViewHolder, item: PrivilegeListResponse.PrivilegeGroup.PrivilegeItem
    ) {
        // Every field and the click listener are set again on each bind, so a recycled row never
        // keeps a previous item's text or tap target.
        holder.binding.titleText.text = item.title
        holder.binding.subtitleText.text =
            TextUtil.highlight(item.subtitle, 24, HIGHLIGHT_COLOR, true)
        holder.binding.tagText.text =
            TextUtil.highlight(item.tag, 24, HIGHLIGHT_COLOR, true)
        // Notify the callback first, then open the item's link if it has one.
        holder.binding.root.setOnClickListener {
            clickCallback.invoke(item)
            if (!TextUtil.isEmpty(item.jumpUrl)) {
                // The jump runs only when TextUtil.isEmpty reports the URL as not empty; the elvis
                // fallback only satisfies the nullable type.
                SchemeJumpService.getInstance().jump(holder.itemView.context, item.jumpUrl ?: "")
            }
        }
    }

}
