/*
 * A single-method callback interface that is given an integer height when notified.
 */
package homeapi

interface TitleBarHeightListener {
    fun onTitleBarHeightChanged(height: Int)
}
