/*
 * Binds the base text first, then loads the message's image URL into msg_image with Glide.
 */
package msgbox

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.didi.sdk.business.core.msg.api.config.MsgItemFactory
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.peltelin.driver.R

/** An image message: its picture under the title. */
class ImageMsgViewHolder(itemView: View, callBack: MsgItemFactory.Callback) : BaseMsgViewHolder(itemView, callBack) {
    private val image: ImageView = itemView.findViewById(R.id.msg_image)

    override fun bind(msg: HomeMsg) {
        super.bind(msg)
        // Glide ties the load to the view and replaces the view's earlier request, so a recycled
        // row drops the old picture's load.
        Glide.with(image).load(msg.mImageUrl).into(image)
    }
}
