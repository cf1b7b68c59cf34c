/*
 * Holds a toast's layout resource, gravity, and x and y offsets, all fixed at construction.
 */
package h5

/** How a toast is laid out: its layout and where it sits. */
class ToastConfig(private val layoutRes: Int, private val gravity: Int, private val xOffset: Int, private val yOffset: Int) {
    fun layoutRes() = layoutRes
    fun gravity() = gravity
    fun xOffset() = xOffset
    fun yOffset() = yOffset
}
