/*
 * Turns a function that supplies a ViewModelStoreOwner into a function that returns that owner's
 * ViewModelStore, calling the supplier again each time.
 */
package com.didi.sdk.business.orderselector.view.timefence

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore{

    override fun invoke(): ViewModelStore {
        val store = ownerProducer().getViewModelStore()
        return store
    }

}
