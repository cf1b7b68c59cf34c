/*
 * Builds rows for the message box list. A view type from 0 to 3 picks one layout, which is
 * inflated into the parent without being attached. That view is then wrapped in the matching
 * holder together with the shared callback.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.MsgViewHolder
import com.didi.sdk.business.core.msg.api.config.MsgItemFactory
import com.peltelin.driver.R
import msgbox.BaseMsgViewHolder
import msgbox.ImageMsgViewHolder
import msgbox.ServiceNoticeViewHolder
import msgbox.SpeakerMsgViewHolder
import msgbox.TextMsgViewHolder

class MsgBoxViewHolderFactory : MsgItemFactory {
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        callBack: MsgItemFactory.Callback
    ): MsgViewHolder? {
        // The variable is typed as the common base class, so each branch can assign a different
        // subclass and one return covers every case.
        var viewHolder: BaseMsgViewHolder? = null
        when (viewType) {
            0 -> {
                // Passing the parent with attachToRoot false lets the layout params resolve
                // against it and leaves attaching to the list.
                val convertView = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_text, parent, false)
                viewHolder = TextMsgViewHolder(convertView, callBack)
            }
            1 -> {
                val convertView = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false)
                viewHolder = SpeakerMsgViewHolder(convertView, callBack)
            }
            2 -> {
                val convertView = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_image, parent, false)
                viewHolder = ImageMsgViewHolder(convertView, callBack)
            }
            3 -> {
                val convertView = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false)
                viewHolder = ServiceNoticeViewHolder(convertView, callBack)
            }
        }

        // Any view type outside 0..3 matches no branch and returns null, so callers must handle a
        // missing holder.
        return viewHolder
    }
}
