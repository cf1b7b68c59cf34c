package msgbox

import android.view.View
import com.didi.sdk.business.core.msg.api.config.MsgItemFactory

/** A service notice. */
class ServiceNoticeViewHolder(itemView: View, callBack: MsgItemFactory.Callback) : BaseMsgViewHolder(itemView, callBack)
