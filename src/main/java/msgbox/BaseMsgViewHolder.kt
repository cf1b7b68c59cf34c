/*
 * bind writes the title, and the content when the layout has a view for it. Subclasses call
 * super.bind and then fill their own view.
 */
package msgbox

import android.view.View
import android.widget.TextView
import com.didi.sdk.business.core.msg.api.config.MsgItemFactory
import com.didi.sdk.business.core.msg.api.config.MsgViewHolder
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.peltelin.driver.R

/** A message box row: the message's title and content; the callback hears message counts. */
abstract class BaseMsgViewHolder(itemView: View, protected val callBack: MsgItemFactory.Callback) : MsgViewHolder(itemView) {
    /**
     * Every layout must contain msg_title; a missing view fails construction, because this
     * property cannot hold null.
     */
    private val title: TextView = itemView.findViewById(R.id.msg_title)
    /**
     * Nullable, so layouts without msg_content still work, and bind then skips the content.
     */
    private val content: TextView? = itemView.findViewById(R.id.msg_content)

    override fun bind(msg: HomeMsg) {
        title.text = msg.mTitle
        content?.text = msg.mContent
    }
}
