/*
 * Shows each PrivilegeSpecialChild as a card in a multitype RecyclerView list. onCreateViewHolder
 * inflates the card's binding. onBindViewHolder fills the title, icon, description and tags, then
 * rebuilds a column of text rows from descList. A click first reports the item to the
 * constructor's callback, then opens its schemeUrl when that is not empty.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.SchemeJumpService
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeSpecial.PrivilegeSpecialChild
import com.didi.sdk.foundation.tools.dimenPx
import com.didi.sdk.tools.utils.TextUtil
import databinding.PrivilegeSpecialChildBinding
import databinding.PrivilegeTagBinding
import me.drakeet.multitype.ItemViewBinder
import tagflow.TagItem

/**
 * 特殊引导卡
 */
class PrivilegeBoomSpecialChildViewHolder(private val clickCallback:(item: PrivilegeSpecialChild)-> Unit) :
    ItemViewBinder<PrivilegeSpecialChild, PrivilegeBoomSpecialChildViewHolder.BindingViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = PrivilegeSpecialChildBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        item: PrivilegeSpecialChild
    ) {
        holder.binding.run {
            title.text = item.title
            nivOrderCategoryIcon.setImageUrl(item.iconUrl)
            desc.text = item.desc
            // The as? cast gives null when tags is not a MutableList; the TagItem element type is
            // not checked at runtime because of erasure.
            tagFlow.setTags(item.tags as? MutableList<TagItem>)

            // Holders are recycled, so rows left from an earlier item must be removed before new
            // ones are added.
            container.removeAllViews()
            val contentDescList = item.descList
            // With three entries, indexes 0 and 1 get the 8dp bottom margin and index 2 gets none;
            // a null list gives count 0 and no rows.
            val count = contentDescList?.size ?: 0
            contentDescList?.forEachIndexed { index, s ->
                val contentTagBinding = PrivilegeTagBinding.inflate(LayoutInflater.from(holder.itemView.context))
                contentTagBinding.tagText.text = s
                // every line except the last gets a bottom gap
                if (index < count - 1) {
                    val layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.bottomMargin = dimenPx(R.dimen._8_dp)
                    contentTagBinding.root.layoutParams = layoutParams
                }
                container.addView(contentTagBinding.root)
            }
        }
        // The listener is set again on each bind so it captures the item now shown.
        holder.itemView.setOnClickListener {
            handleItemClick(item, holder, it)
        }
    }

    private fun handleItemClick(
        item: PrivilegeSpecialChild,
        holder: BindingViewHolder,
        it: View?
    ) {
        // The callback runs before any jump, and runs even when schemeUrl is empty.
        clickCallback.invoke(item)
        if (!TextUtil.isEmpty(item.schemeUrl)) {
            SchemeJumpService.getInstance().jumpTo(holder.itemView.context, item.schemeUrl ?: "")
        }
    }

    companion object {
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the views directly.
     */
    class BindingViewHolder(val binding: PrivilegeSpecialChildBinding) : RecyclerView.ViewHolder(binding.root)


}
