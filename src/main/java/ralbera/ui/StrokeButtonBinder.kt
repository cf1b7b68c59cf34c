/*
 * Binds Item rows with the same layout and click flow as the solid variant. Here the subtitle gets
 * the configured unit appended, and the button uses dark text on a stroke background. Exposure is
 * tracked on each bind. A click opens the button URL only when it is non-empty, and it always
 * tracks the click with the button text, or "" if there is none. All fields and the listener are
 * reset on each bind, because holders are reused.
 */
package ralbera.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.SchemeJumpService
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.TextUtil
import fl.RalbeRaItem.Item
import gl.ItemRalbeRaBinding
import hl.RalbeRaTracker
import me.drakeet.multitype.ItemViewBinder

class StrokeButtonBinder(
    private val context: Context
) : ItemViewBinder<Item, StrokeButtonBinder.ButtonHolder>() {

    private fun onButtonClick(item: Item, v: View) {
        val url = item.button?.url
        // isEmpty rules out both a null URL and "", so an empty string never reaches openScheme.
        if (!TextUtils.isEmpty(url)) {
            url?.let {
                SchemeJumpService.instance.openScheme(context, it)
            }
        }

        RalbeRaTracker.trackClick(1, item.id, item.button?.text ?: "")
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ButtonHolder {
        return ButtonHolder(ItemRalbeRaBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ButtonHolder, item: Item) {
        RalbeRaTracker.trackExposure(1, item.id)

        with(holder.binding) {
            title.text = item.title
            // The unit is read from BusinessConfig at bind time, so a change there shows up on the
            // next bind.
            subtitle.text = TextUtil.appendUnit(item.subtitle, BusinessConfig.instance.unit)

            // If the button or its text is null or empty, the button is hidden with GONE.
            if (!TextUtils.isEmpty(item.button?.text)) {
                button.visibility = View.VISIBLE
                button.setTextColor(button.resources.getColor(R.color.color_333333))
                button.text = item.button?.text
                button.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_stroke_button)
                button.setOnClickListener { onButtonClick(item, it) }
            } else {
                button.visibility = View.GONE
            }
        }
    }

    class ButtonHolder(
        val binding: ItemRalbeRaBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
