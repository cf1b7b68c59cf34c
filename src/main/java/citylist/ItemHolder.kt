/*
 * Subclasses fill one row in bind; both the ItemData and its data may be null, and the adapter
 * position comes along with them.
 */
package citylist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the city list, bound to the data of its item. */
abstract class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** A row's data. */
    class ItemData(val data: Any?)

    abstract fun bind(itemData: ItemData?, position: Int)
}
