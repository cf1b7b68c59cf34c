/*
 * Gson maps sort_type onto sortType, and toString yields the name, so a picker listing these
 * objects shows that name.
 */
package com.didi.sdk.business.core.orderselector.model

import com.google.gson.annotations.SerializedName

/** A way to sort the order list: its type and the name the picker shows. */
class OrderSelectorSortType(
    @SerializedName("sort_type") val sortType: Int = 0,
    val name: String = ""
) {
    override fun toString() = name
}
