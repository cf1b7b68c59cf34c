/*
 * Builds a plain Widget with the given dim setting, adding nothing to it.
 */
package du

import android.content.Context

/** Makes the plain loading widget. */
class DefaultWidgetFactory : WidgetFactory {
    override fun createWidget(context: Context, dimEnable: Boolean): Widget = Widget(context, dimEnable)
}
