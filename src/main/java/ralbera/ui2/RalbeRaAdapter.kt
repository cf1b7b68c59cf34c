/*
 * Binds each RalbeRaItem.Item into a list row showing a title, a subtitle and an action button.
 * Every bind reports a show event to StateTracker, and every button click launches through
 * ToolsUtils and reports a click event with the same state id.
 */
package ralbera.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.ToolsUtils
import fl.RalbeRaItem
import gl.RalbeRaItemBinding
import hl.StateTracker
import me.drakeet.multitype.ItemViewBinder

class RalbeRaAdapter : ItemViewBinder<RalbeRaItem.Item, RalbeRaAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Inflates without attaching to the parent because the RecyclerView adds the row itself.
        return ViewHolder(
            RalbeRaItemBinding.inflate(
                inflater, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RalbeRaItem.Item) {
        // Runs on every bind, so a row scrolled back into view or rebound after a data change
        // reports another show.
        StateTracker.onShow(1, item.stateId)
        val vb = holder.binding
        vb.title.text = item.title
        vb.subtitle.text = item.subtitle
        vb.button.apply {
            visibility = View.VISIBLE
            setTextColor(resources.getColor(R.color.white))
            // When detail or its text is null the button stays visible but empty.
            text = item.detail?.text
            setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
            setOnClickListener {
                ToolsUtils.launch(BusinessApi.getInstance().appContext, null)
                StateTracker.onClick(
                    1,
                    item.stateId,
                    item.detail?.text ?: ""
                )
            }
        }
    }

    /**
     * Keeps the binding so binds reach the row's views directly.
     */
    class ViewHolder(val binding: RalbeRaItemBinding) : RecyclerView.ViewHolder(binding.root)

}
