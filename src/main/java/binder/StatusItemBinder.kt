/*
 * Binds one status detail entry to a list row. It fills the title, subtitle, formatted value and
 * link views, and lays out the item's entries as a single block or a pair. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder runs on every bind, so it sets each group's
 * visibility on every path to reset recycled rows. Each bind logs a show event. Each tap on the
 * content area logs a click and jumps to the link URL when there is one.
 */
package binder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessConfigService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.SchemeJumpService
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.TextUtil
import databinding.ItemStatusDetailBinding
import model.StateDetectionItem
import tracker.StatusTracker
import me.drakeet.multitype.ItemViewBinder

/**
 * 状态详情
 */
class StatusItemBinder (private val mContext: Context) : ItemViewBinder<StateDetectionItem.Detail, StatusItemBinder.ViewHolder>() {

    class ViewHolder(val binding: ItemStatusDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        /**
         * Passing false leaves attaching the view to RecyclerView.
         */
        val binding = ItemStatusDetailBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectionItem.Detail) {
        // This runs on every bind, including rebinds of recycled rows, so one item can log more
        // than one show.
        StatusTracker.trackShow(0 ,item.code)
        holder.binding.run {
            titleView.text = item.title
            subtitleView.text = item.subtitle
            valueView.text = TextUtil.formatText(item.link?.value, BusinessConfigService.getInstance().getFormatConfig())
            descView.apply {
                // A null or empty URL hides both the description and the more icon, since
                // TextUtils.isEmpty treats null as empty.
                visibility = if (TextUtils.isEmpty(item.link?.url)) View.GONE else View.VISIBLE
                text = item.link?.title
            }
            moreView.apply {
                visibility = if (TextUtils.isEmpty(item.link?.url)) View.GONE else View.VISIBLE
            }
            ivIcon.loadImage(item.link?.url)
            // A tint failure is logged and swallowed, so the rest of the row still binds.
            try {
                val stateList = AppCompatResources.getColorStateList(mContext, R.color.main_color)
                moreView.imageTintList = stateList
            } catch (e: Exception) {
                LogService.getLogger().log("LowDealRateStatusViewBinder ivMore imageTintList failed")
                e.printStackTrace()
            }
            contentView.setOnClickListener {
                // When the URL is null or empty, no jump happens, but the click is still tracked,
                // with an empty title if the link has none.
                if (!TextUtils.isEmpty(item.link?.url)) {
                    item.link?.url?.let { url ->
                        SchemeJumpService.getInstance().jump(mContext, url)
                    }
                }
                StatusTracker.trackClick(0 ,item.code, item.link?.title ?: "")
            }
            // A null entries list gives a null size and ends in the else branch. Three or more
            // entries also hide both groups. Two entries show entries[0] in pair1 and entries[1]
            // in pair2.
            when (item.entries?.size) {
                1 -> {
                    singleGroup.visibility = View.VISIBLE
                    pairGroup.visibility = View.GONE
                    singleLabel.text = item.entries!![0].label
                    singleTitle.text = item.entries!![0].title
                    singleValue.text = item.entries!![0].value
                    singleUrl.text = item.entries!![0].url
                }
                2 -> {
                    singleGroup.visibility = View.GONE
                    pairGroup.visibility = View.VISIBLE
                    pair1Label.text = item.entries!![0].label
                    pair1Title.text = item.entries!![0].title
                    pair1Value.text = item.entries!![0].value
                    pair1Url.text = item.entries!![0].url

                    pair2Label.text = item.entries!![1].label
                    pair2Title.text = item.entries!![1].title
                    pair2Value.text = item.entries!![1].value
                    pair2Url.text = item.entries!![1].url
                }
                else -> {
                    singleGroup.visibility = View.GONE
                    pairGroup.visibility = View.GONE
                }
            }
        }
    }
}
