/*
 * Sets the drawable as the background and installs an outline provider that rounds the view's
 * bounds; the clip flag decides whether the content is cut to that outline as well.
 */
package background

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DrawableRes

/** Gives the view the drawable as its background, with corners rounded by the radius in dp; clip cuts the content to them too. */
fun applyBackground(view: View, @DrawableRes drawableRes: Int, clip: Boolean, cornerRadiusDp: Int) {
    view.setBackgroundResource(drawableRes)
    // Converts dp to pixels once, when the background is applied; e.g. 8 dp on a screen with
    // density 2.75 gives 22 px.
    val radius = cornerRadiusDp * view.resources.displayMetrics.density
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Reads the view's current width and height every time the outline is requested, so
            // the rounding follows later resizes.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without clip, the outline only shapes the shadow, and the content can still draw past the
    // rounded corners.
    view.clipToOutline = clip
}
