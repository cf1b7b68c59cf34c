/*
 * Shows a loading dialog; Widget.create builds it through a factory, then sets its message and
 * whether it can be cancelled.
 */
package du

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.peltelin.driver.R

/** The loading widget: a spinner and a message, over a dimmed screen when asked. */
open class Widget(context: Context, dimEnable: Boolean) : Dialog(context) {

    init {
        setContentView(R.layout.kf_loading_widget)
        // The dialog window dims what lies behind it unless this flag is cleared.
        if (!dimEnable) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun setMessage(msg: CharSequence?) {
        requireViewById<TextView>(R.id.kf_loading_message).text = msg
    }

    fun isDisplayed(): Boolean = isShowing

    companion object {
        /**
         * Returns the widget without showing it, so the caller still calls show; a factory may
         * return a subclass.
         */
        @JvmStatic
        fun create(context: Context, msg: CharSequence?, cancelable: Boolean, dimEnable: Boolean, factory: WidgetFactory): Widget =
            factory.createWidget(context, dimEnable).apply {
                setMessage(msg)
                setCancelable(cancelable)
            }
    }
}
