/*
 * One row for either home or company. setup fixes the row's type and listeners, and setPoi
 * switches between showing the set address with its menu and showing a prompt to set one. A tap on
 * the row acts only while no address is set.
 */
package com.sdk.address.commute.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sdk.address.R
import com.sdk.poibase.model.common.RpcCommonPoi

/**
 * One of the home and company rows: the address once set, with a menu to revise or delete it,
 * or a prompt to set it.
 */
class HomeCompanyItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface HomeCompanyItemListener {
        fun onClickMenu(itemType: Int)

        fun onClickToSet(itemType: Int)
    }

    private val nameView = TextView(context)
    private val menuView = TextView(context).apply { setText(R.string.home_company_item_menu) }
    private var itemType = 0
    private var poi: RpcCommonPoi? = null

    init {
        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(menuView)
    }

    /**
     * Call this before setPoi. It stores itemType, which picks the prompt text, and resets the row
     * to the unset state.
     */
    fun setup(itemType: Int, listener: HomeCompanyItemListener) {
        this.itemType = itemType
        // poi is read at tap time, so once an address is set the row tap does nothing and only the
        // menu responds.
        setOnClickListener { if (poi == null) listener.onClickToSet(itemType) }
        menuView.setOnClickListener { listener.onClickMenu(itemType) }
        setPoi(null)
    }

    fun setPoi(poi: RpcCommonPoi?) {
        this.poi = poi
        // itemType 3 gives the set-home prompt; any other value, 0 included, gives the set-company
        // prompt.
        nameView.text = poi?.displayName ?: context.getString(
            if (itemType == 3) R.string.home_company_item_set_home else R.string.home_company_item_set_company
        )
        menuView.visibility = if (poi == null) View.GONE else View.VISIBLE
    }
}
