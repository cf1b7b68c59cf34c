/*
 * A horizontal ProgressBar; reset empties it for the next load.
 */
package qa

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The page-load progress line over a web view. */
class WebIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    /**
     * A max of 100 lets progress take load percentages directly.
     */
    init {
        max = 100
    }

    fun reset() {
        progress = 0
    }
}
