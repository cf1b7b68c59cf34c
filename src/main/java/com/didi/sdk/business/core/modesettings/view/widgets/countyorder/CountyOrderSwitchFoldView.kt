/*
 * Shows a clickable title for a folded county region and hides itself in every other case. The
 * layout is inflated into this LinearLayout once in init, and its title view is cached there. Each
 * call to bind decides visibility, sets the title text and attaches a click listener. A click goes
 * to handleClick, which ignores fast repeated clicks and empty schemes and otherwise opens the
 * region's scheme through SchemeJumpService.
 */
package com.didi.sdk.business.core.modesettings.view.widgets.countyorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.SchemeJumpService
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didi.sdk.foundation.tools.setTextSafely
import com.didi.sdk.tools.utils.FastClickUtil
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView

class CountyOrderSwitchFoldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mTitleTv: KfTextView

    init {
        // Because this view is passed as the root, the inflated children are attached to this
        // view, and the search for the title view runs inside it.
        mTitleTv = LayoutInflater.from(context)
            .inflate(R.layout.hh_modesettings_layout_county_order_switch_fold, this)
            .findViewById<KfTextView>(R.id.county_order_switch_fold_title_tv)
    }

    fun bind(region: CountyOrder.CountyRegion?) {
        // Shown only when the region is folded and has a non-empty title
        if (region?.isFold() == false || TextUtil.isEmpty(region?.getCountyInfo()?.getTitle())) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }

        mTitleTv.setTextSafely(region?.getCountyInfo()?.getTitle())
        // Each bind replaces the previous listener, so a click always uses the region from the
        // latest bind.
        this.setOnClickListener { handleClick(region, this, it) }
    }

    companion object {
        // Opens the region's scheme, ignoring fast repeated clicks and empty schemes
        private fun handleClick(
            region: CountyOrder.CountyRegion?,
            owner: CountyOrderSwitchFoldView,
            v: View?
        ) {
            if (FastClickUtil.isFastClick()) {
                return
            }
            val action = region?.getCountyInfo()?.getScheme()?.takeIf { !TextUtil.isEmpty(it) } ?: return
            SchemeJumpService.getInstance().openScheme(owner.context, action)
        }
    }
}
