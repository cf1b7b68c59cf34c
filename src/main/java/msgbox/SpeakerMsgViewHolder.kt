/*
 * Binds the base text, then shows or hides msg_speaker according to the message's voice URL.
 */
package msgbox

import android.view.View
import com.didi.sdk.business.core.msg.api.config.MsgItemFactory
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.peltelin.driver.R

/** A voice message: the speaker mark shows only when the message has a clip. */
class SpeakerMsgViewHolder(itemView: View, callBack: MsgItemFactory.Callback) : BaseMsgViewHolder(itemView, callBack) {
    private val speaker: View = itemView.findViewById(R.id.msg_speaker)

    override fun bind(msg: HomeMsg) {
        super.bind(msg)
        // Null and empty URLs both hide the mark; the explicit VISIBLE branch resets rows recycled
        // from a message without a clip.
        speaker.visibility = if (msg.mVoiceUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
