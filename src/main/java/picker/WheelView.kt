/*
 * A NumberPicker whose values are item indexes, shown as the item names through displayedValues.
 */
package picker

import android.content.Context
import android.widget.NumberPicker

/** One picker column: a wheel over its items' names. */
class WheelView(context: Context) : NumberPicker(context) {

    fun setItems(names: List<String>) {
        // Cleared first, so old names never clash with the new range while min and max change.
        displayedValues = null
        minValue = 0
        maxValue = maxOf(names.size - 1, 0)
        // An empty list still gets one blank row, since the range 0 to 0 needs one name.
        displayedValues = if (names.isEmpty()) arrayOf("") else names.toTypedArray()
        wrapSelectorWheel = false
    }

    fun setSelectedIndex(index: Int) {
        // Example: with five items, 9 selects 4 and -1 selects 0.
        value = index.coerceIn(minValue, maxValue)
    }

    fun getSelectedIndex(): Int = value
}
