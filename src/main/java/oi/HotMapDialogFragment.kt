/*
 * Customizes a bottom-style dialog built from a dialog info object by adjusting two of its
 * parent's views. The image becomes a 150 dp square and the title gets text size 18; both
 * overrides return null unchanged when the parent supplies no view.
 */
package oi

import android.widget.ImageView
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.dimenToPx
import com.didi.sdk.tools.widgets.KfTextView

class HotMapDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo) : HHDialogFragment(dialogInfo) {
    override fun getImageView(): ImageView? {
        return super.getImageView()?.apply {
            layoutParams.apply {
                height = dimenToPx(R.dimen._150_dp)
                width = dimenToPx(R.dimen._150_dp)
            }.let {
                // Assigning the params back through the setter requests a new layout, so the new
                // size takes effect rather than waiting for an unrelated relayout.
                layoutParams = it
            }
        }
    }

    override fun getTitleView(): KfTextView? {
        return super.getTitleView()?.apply {
            textSize = 18f
        }
    }
}
