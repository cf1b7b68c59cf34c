/*
 * Renders each RalbeRaItem.Entry as a list row with a title, formatted content and an action
 * button, and records a show event every time a row is bound. Clicking the button does nothing if
 * FastClickUtil reports a fast repeat. Otherwise it asks ActivityRequester for an activity. Only
 * when that request succeeds does a toast appear and the row's adapter position go to the
 * constructor callback. The click event is tracked once the request call returns, whether or not
 * the request succeeds.
 */
package pl

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ConfigApi
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.view.toast.ToastUtil
import com.didi.sdk.tools.utils.FastClickUtil
import com.didi.sdk.tools.utils.TextUtil
import fl.RalbeRaItem
import gl.ItemRalbeRaBinding
import hl.RalbeRaTracker
import me.drakeet.multitype.ItemViewBinder
import wg.ActivityRequest
import wg.ActivityRequester

class RalbeRaBinder(val callback: (position: Int) -> Unit) :
    ItemViewBinder<RalbeRaItem.Entry, RalbeRaBinder.Holder>() {

    override fun onBindViewHolder(
        holder: Holder,
        item: RalbeRaItem.Entry, payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, item, payloads)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        return Holder(ItemRalbeRaBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, item: RalbeRaItem.Entry) {
        RalbeRaTracker.trackShow(0, item.type)
        holder.binding.apply {
            tvStateTitle.text = item.title
            tvStateContent.text = TextUtil.format(item.content, ConfigApi.get().getFormatArgument())
            tvGoto.text = item.action?.text
            tvGoto.setOnClickListener { view ->
                if (!FastClickUtil.isFastClick()) {

                    // adapterPosition is read at click time, so the callback receives the row's
                    // current position rather than its position at bind time. It can be
                    // RecyclerView.NO_POSITION if the row has been removed since binding.
                    dispatchSelection(holder.adapterPosition)

                    RalbeRaTracker.trackClick(0, item.type, item.action?.text ?: "")

                }
            }
        }
    }

    class Holder(val binding: ItemRalbeRaBinding) : RecyclerView.ViewHolder(binding.root)

    private fun dispatchSelection(position: Int) {
        // On success, show a toast and hand the position to the callback
        ActivityRequester.getInstance().request(object : ActivityRequest.Callback {
            override fun onSuccess(activity: Activity?) {
                ToastUtil.show(R.string.hh_state_detection_new_state_detect_message_notify_success)
                callback.invoke(position)
            }

            override fun onFailure(activity: Activity?) {
            }

        })
    }

}
