/*
 * Declares how a Widget is built from a Context and a dimEnable flag.
 */
package du

import android.content.Context

interface WidgetFactory {

    fun createWidget(context: Context, dimEnable: Boolean): Widget
}
