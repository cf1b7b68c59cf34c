/*
 * All three start at 0, which keeps the layout's background, adds no lift and leaves square
 * corners.
 */
package picker

import androidx.annotation.DrawableRes

/** How a picker dialog looks: its background, its distance from the bottom and its corner radius. */
class DialogStyle {
    @DrawableRes
    var backgroundRes = 0
    var offset = 0
    var cornerRadius = 0
}
