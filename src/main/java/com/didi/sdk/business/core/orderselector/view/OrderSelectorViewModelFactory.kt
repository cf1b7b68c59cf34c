/*
 * Resolves the ViewModel for an order tab type through a lazily built map of creators, with only
 * HH_SELECTOR mapped; createViewModel returns null for any other type and never touches the owner
 * in that case.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel

class OrderSelectorViewModelFactory {
    interface ViewModelCreator {
        fun create(owner: ViewModelStoreOwner): OrderSelectorActivity.TabViewModel?
    }

    private val factories by lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to object : ViewModelCreator {
                override fun create(owner: ViewModelStoreOwner): InstantOrderListViewModel {
                    // ViewModelProvider returns the instance already stored in the owner's
                    // ViewModelStore if there is one, so repeated calls with the same owner share
                    // one ViewModel.
                    return ViewModelProvider(owner).get(InstantOrderListViewModel::class.java)
                }
            }
        )
    }

    fun createViewModel(tabType: OrderTabType, owner: ViewModelStoreOwner): InstantOrderListViewModel? {
        return factories[tabType]?.create(owner)
    }
}
