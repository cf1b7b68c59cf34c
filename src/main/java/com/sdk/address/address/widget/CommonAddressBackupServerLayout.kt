/*
 * Lays a label and a switch out in one row. The whole row takes the click, and the switch changes
 * only through setBackupServerSwitch.
 */
package com.sdk.address.address.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.sdk.address.R

/**
 * The switch that backs the home and company addresses up to the server. A click only asks for a
 * change: the switch shows what the server has accepted.
 */
class CommonAddressBackupServerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Because the switch is not clickable, a tap falls through to the row's listener instead of
     * flipping the switch.
     */
    private val switchView = Switch(context).apply { isClickable = false }

    init {
        // A width of 0 with weight 1 lets the label take all the space the switch leaves.
        addView(TextView(context).apply { setText(R.string.backup_server_home_company) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switchView)
    }

    fun setOnSwitchClickListener(listener: OnClickListener) = setOnClickListener(listener)

    fun backupServerSwitchState() = switchView.isChecked

    fun setBackupServerSwitch(state: Boolean) {
        switchView.isChecked = state
    }
}
