/*
 * Turns each Item into a list row with a title, a subtitle and a solid, white-text button. The
 * button appears only when the item's button has non-empty text. Exposure is tracked every time a
 * row is bound. A click opens the button's URL as a scheme, when there is one, and then tracks the
 * click. The holder keeps only the view binding, so every visible field and the click listener are
 * set again on each bind.
 */
package ralbera.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.SchemeJumpService
import com.didi.sdk.business.core.statedetection.R
import fl.RalbeRaItem.Item
import gl.ItemRalbeRaBinding
import hl.RalbeRaTracker
import me.drakeet.multitype.ItemViewBinder

class SolidButtonBinder(
    private val context: Context
) : ItemViewBinder<Item, SolidButtonBinder.ButtonHolder>() {

    /**
     * The scheme opens before the click is tracked. A null URL skips the jump, but the click is
     * still tracked, with "" if the text is null.
     */
    private fun onButtonClick(item: Item, v: View) {
        item.button?.url?.let {
            SchemeJumpService.instance.openScheme(context, it)
        }

        RalbeRaTracker.trackClick(1, item.id, item.button?.text ?: "")
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ButtonHolder {
        return ButtonHolder(ItemRalbeRaBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ButtonHolder, item: Item) {
        // This runs on every bind, so a row that is scrolled back into view reports exposure
        // again.
        RalbeRaTracker.trackExposure(1, item.id)

        with(holder.binding) {
            title.text = item.title
            subtitle.text = item.subtitle

            // isEmpty is true for both null and "", so a missing button or missing text hides it.
            if (!TextUtils.isEmpty(item.button?.text)) {
                button.visibility = View.VISIBLE
                button.setTextColor(button.resources.getColor(R.color.white))
                button.text = item.button?.text
                button.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
                // The listener captures this item, so a recycled view always acts on the item it
                // now shows.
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
