/*
 * Adjusts the icon and title views after HHDialogFragment builds them: the icon becomes a square
 * sized from one dimension resource, and the title's text size is set to 18.
 */
package ralbera

import android.widget.ImageView

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.getDimensionPx
import com.didi.sdk.tools.widgets.KfTextView

class BottomStyleDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo) : HHDialogFragment(dialogInfo) {
    override fun getIconView(): ImageView? {
        val view = super.getIconView()
        view?.let {
            it.layoutParams.apply {
                height = getDimensionPx(R.dimen._150_dp)

                width = getDimensionPx(R.dimen._150_dp)
            }.also {
                // Reassigning the params requests a new layout, so the changed size takes effect.
                view.layoutParams = it
            }
        }
        return view
    }

    override fun getTitleView(): KfTextView? {
        return super.getTitleView()?.apply {
            textSize = 18f
        }
    }
}
