/*
 * Renders one hot-destination recommendation item as a list row for a multitype adapter.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder fills in the name, the
 * address, up to three colored labels and an optional tag block with an optional guide icon, then
 * wires up the navigation button. Tapping the navigation button starts navigation to the item's
 * coordinates and records a click. Every bind records a show. Tapping the guide icon opens a popup
 * bubble under it. Colors arrive as strings on the item, and parseColorOrDefault falls back to
 * color resources when they are missing or invalid.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.foundation.tools.getDimenPx
import com.didi.sdk.foundation.tools.parseColorOrDefault
import com.didi.sdk.foundation.tools.withGradient
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.GuidePop

import databinding.ItemHotMapRecommendBinding
import databinding.ItemHotMapRecommendLabelBinding

import me.drakeet.multitype.ItemViewBinder

import navigation.MapNavigator

import track.HotMapRecommendTracker

/**
 * 新-行中叶 热门目的地地图推荐
 */
class CommonItemHotMapRecommendViewHolder(private val mContext: Context, private val callback: (MapServiceProvider.NavInfo?, type: Int) -> Unit) : ItemViewBinder<StateDetectHotMapRecommendResponse.Data.Item, CommonItemHotMapRecommendViewHolder.ViewHolder>() {

    /**
     * Holds the generated row binding so that bind code reaches child views directly, without
     * looking them up by id.
     */
    class ViewHolder(val binding: ItemHotMapRecommendBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shows nothing when the text is empty. Otherwise it reads the anchor's on-screen position and
     * passes its x coordinate, together with a fixed vertical offset, to GuidePop.show.
     */
    private fun showBubble(content: String?, anchor: View) {
        if (TextUtil.isEmpty(content)) {
            return
        }
        /**
         * getLocationOnScreen fills index 0 with x and index 1 with y. Only x is passed on.
         */
        val location: IntArray = IntArray(2)
        anchor.getLocationOnScreen(location)
        GuidePop.Builder().setText(content)
                .setOutsideTouchable(true).setWidth(getDimenPx(R.dimen._198_dp))
                .setShowArrow(true).setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                .setArrowOffset(0).build(anchor.context)
                .show(anchor, 0, getDimenPx(R.dimen.__6_dp), location[0])
    }

    /**
     * The safe cast passes null when the context is not a FragmentActivity. The click is tracked
     * after the navigate call either way.
     */
    private fun onItemClick(navInfo: MapServiceProvider.NavInfo, item: StateDetectHotMapRecommendResponse.Data.Item) {
        MapNavigator.getInstance().navigate(mContext as? FragmentActivity, navInfo)
        HotMapRecommendTracker.trackClick(item)
    }

    /**
     * Always anchors the bubble on the row's guide icon and uses the tag's bubbleText as the
     * content.
     */
    private fun onGuideIconClick(hot: StateDetectHotMapRecommendResponse.Data.Item.HotTag, binding: ItemHotMapRecommendBinding, it: View) {
        val content = hot.bubbleText
        showBubble(content, binding.ivRfGuideIcon)
    }

    private fun bindLabels(llLabels: LinearLayout, labels: List<StateDetectHotMapRecommendResponse.Data.Item.Label>) {
        // Clears first because a recycled row still holds the previous item's labels, which would
        // pile up otherwise.
        llLabels.removeAllViews()
        if (labels.isNullOrEmpty()) {
            llLabels.visibility = View.GONE
        } else {
            llLabels.visibility = View.VISIBLE
            // With five labels, indices 0 to 2 are added and 3 and 4 are skipped. The labeled
            // return skips only that element; the loop itself keeps going.
            labels.forEachIndexed { index, it ->
                // at most three labels are shown
                if (index > 2) {
                    return@forEachIndexed
                }
                // Inflating with the parent but without attaching gives the view
                // MarginLayoutParams that can be adjusted before addView.
                val tvLabel = ItemHotMapRecommendLabelBinding.inflate(LayoutInflater.from(llLabels.context), llLabels,
                        false).root
                tvLabel.apply {
                    text = it.text
                    setTextColor(parseColorOrDefault(it.textColor, R.color.color_666666))
                    val bgColor = parseColorOrDefault(it.bgColor, R.color.color_14666666)
                    // Passing the same color for both gradient ends gives a flat fill with all
                    // four corners rounded to 10dp.
                    background = GradientDrawable().withGradient(bgColor,
                            bgColor,
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            getDimenPx(R.dimen._10_dp).toFloat(),
                            getDimenPx(R.dimen._10_dp).toFloat(),
                            getDimenPx(R.dimen._10_dp).toFloat(),
                            getDimenPx(R.dimen._10_dp).toFloat())

                    // Only labels after the first get a 6dp left margin, so the first sits flush
                    // and the rest are evenly spaced.
                    val params = layoutParams as? ViewGroup.MarginLayoutParams
                    if (index > 0) {
                        params?.leftMargin = getDimenPx(R.dimen._6_dp)
                        layoutParams = params
                    }
                }
                llLabels.addView(tvLabel)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectHotMapRecommendResponse.Data.Item) {
        holder.apply {
            // Built on each bind and captured by the button listener, so a recycled row navigates
            // to its current item.
            val navInfo = MapServiceProvider.NavInfo(endLat = item.lat,
                    endLng = item.lng, endName = item.name)
            binding.tvName.text = item.name
            binding.tvAddress.text = item.address
            // A null label list becomes empty, which hides the label container.
            bindLabels(holder.binding.llLabels, item.labels ?: emptyList())

            //地址右侧的气泡样式
            item.hotTag?.let { hotTag ->
                binding.llRfTag.visibility = View.VISIBLE
                // The tag block is made visible here and set to GONE in the run branch when hotTag
                // is null. Both branches are needed because recycled rows keep an earlier item's
                // visibility.
                val bgColor = parseColorOrDefault(hotTag.bgColor, R.color.color_FFF4EB)
                binding.llRfTag.background = GradientDrawable().withGradient(bgColor,
                        bgColor,
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        getDimenPx(R.dimen._10_dp).toFloat(),
                        getDimenPx(R.dimen._10_dp).toFloat(),
                        getDimenPx(R.dimen._10_dp).toFloat(),
                        getDimenPx(R.dimen._10_dp).toFloat())
                binding.ivRfIcon.loadImage(hotTag.iconUrl)
                binding.tvRfTitle.text = hotTag.title
                binding.tvRfTitle.setTextColor(parseColorOrDefault(hotTag.titleColor, R.color.color_FB6C02))
                binding.tvRfSubTitle.text = hotTag.subTitle
                binding.tvRfSubTitle.setTextColor(parseColorOrDefault(hotTag.subTitleColor, R.color.color_FB6C02))

                // The guide icon is shown only when there is bubble text to display.
                if (hotTag.bubbleText.isNullOrEmpty()) {
                    binding.ivRfGuideIcon.visibility = View.GONE
                } else {
                    binding.ivRfGuideIcon.visibility = View.VISIBLE
                    binding.ivRfGuideIcon.loadImage(hotTag.guideIconUrl)
                    binding.ivRfGuideIcon.setOnClickListener {
                        onGuideIconClick(hotTag, binding, it)
                    }
                }
            } ?: run { binding.llRfTag.visibility = View.GONE }

            binding.btnNav.setOnClickListener { onItemClick(navInfo, item) }
            // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift
            // between items.
            if (item.showMark) binding.vMark.visibility = View.VISIBLE else binding.vMark.visibility = View.INVISIBLE
            // Runs on every bind, so an item that scrolls back into view is tracked again.
            HotMapRecommendTracker.trackShow(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemHotMapRecommendBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
