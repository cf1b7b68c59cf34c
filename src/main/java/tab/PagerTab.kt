package tab

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.peltelin.driver.R

/** A message box tab: its name, whether it is selected, and its unread count in a red dot. */
class PagerTab(
    val viewModelStoreOwner: ViewModelStoreOwner?,
    val lifecycleOwner: LifecycleOwner?,
    val tabInfo: PagerInfo.TabInfo
) {
    private var tabView: View? = null
    private var title: TextView? = null
    private var redDot: TextView? = null

    fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.hh_msgbox_tab, null, false)
        title = view.findViewById<TextView>(R.id.msgbox_tab_title).apply { text = tabInfo.mTabName }
        redDot = view.findViewById(R.id.msgbox_tab_red_dot)
        tabView = view
        setRedDotNumber(tabInfo.mRedDotNumber)
    }

    fun getTabView(): View? = tabView

    fun getContentView(): View? = title

    fun select() {
        title?.typeface = Typeface.DEFAULT_BOLD
        tabView?.isSelected = true
    }

    fun unselect() {
        title?.typeface = Typeface.DEFAULT
        tabView?.isSelected = false
    }

    /** Shows the count in the red dot; 0 or less hides it. */
    fun setRedDotNumber(number: Int) {
        redDot?.text = number.toString()
        redDot?.visibility = if (number > 0) View.VISIBLE else View.GONE
    }
}
