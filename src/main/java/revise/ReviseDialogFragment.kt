/*
 * The Builder writes the titles and listener straight into one fragment instance, and onCreateView
 * builds two stacked clickable rows from them. The first row calls onPositive and the second calls
 * onNegative, each passing this dialog. A click does not dismiss the sheet, so the listener must
 * do that itself.
 */
package revise

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

/** A two-choice sheet: revise the address, or delete it. */
class ReviseDialogFragment : DialogFragment() {

    private var title1 = 0
    private var title2 = 0
    /**
     * Null leaves both rows inert.
     */
    private var listener: ClickListener? = null

    interface ClickListener {
        fun onPositive(dialog: DialogFragment)

        fun onNegative(dialog: DialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(choice(title1) { listener?.onPositive(this@ReviseDialogFragment) })
            addView(choice(title2) { listener?.onNegative(this@ReviseDialogFragment) })
        }
    }

    private fun LinearLayout.choice(@StringRes title: Int, onClick: () -> Unit) = TextView(context).apply {
        // Reads the id as a string resource, so the Builder must set both titles before the sheet
        // is shown.
        setText(title)
        gravity = Gravity.CENTER
        // 48 dp in pixels: at density 2.0, each row is at least 96 pixels tall.
        minHeight = (48 * resources.displayMetrics.density).toInt()
        setOnClickListener { onClick() }
    }

    class Builder {
        private val fragment = ReviseDialogFragment()

        fun setTitle1(@StringRes title: Int) = apply { fragment.title1 = title }

        fun setTitle2(@StringRes title: Int) = apply { fragment.title2 = title }

        fun setListener(listener: ClickListener) = apply { fragment.listener = listener }

        /**
         * Returns the same fragment on every call; a second sheet needs a new Builder.
         */
        fun build() = fragment
    }
}
