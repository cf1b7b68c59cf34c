/*
 * Maps order tab types to creators that each build a new Fragment; createFragment looks the type
 * up and returns a fresh InstantOrderListFragment, or null for a type with no entry.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListFragment

class OrderSelectorFragmentFactory {
    private val factories by lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to object : FragmentCreator {
                override fun create(): InstantOrderListFragment {
                    return InstantOrderListFragment()
                }
            }
        )
    }

    fun createFragment(tabType: OrderTabType): InstantOrderListFragment? {
        // The private map keeps its anonymous value type, so create() returns
        // InstantOrderListFragment here; a creator of another type would widen that type and break
        // this return.
        return factories[tabType]?.create()
    }

    interface FragmentCreator {
        fun create(): Fragment
    }
}
