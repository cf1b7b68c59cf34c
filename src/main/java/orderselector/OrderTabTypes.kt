/*
 * Returns a fixed list of order tab types containing only HH_SELECTOR.
 */
package orderselector

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

class OrderTabTypes {
    companion object {
        fun getTabTypes(): List<OrderTabType> {
            return listOf(
                OrderTabType.HH_SELECTOR)
        }
    }
}
