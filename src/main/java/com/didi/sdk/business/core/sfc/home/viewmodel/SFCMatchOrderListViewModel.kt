/*
 * Holds the LiveData of the carpool list screen, and each order result is posted tagged with its
 * list type. Each LiveData holds one Pair at a time, so a later result of any type replaces the
 * one before. Observers tell the types apart by the pair's first value.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse

/** The carpool order list: business areas, destination counties, and each list type's last result. */
class SFCMatchOrderListViewModel : ViewModel() {
    val businessAreaLiveData = MutableLiveData<List<String>?>()
    val destCountyLiveData = MutableLiveData<List<String>?>()

    /** The last order page of each list type. */
    val orderListLiveData = MutableLiveData<Pair<Int, SFCOrderResponse>>()

    /** The last failure of each list type (null: no answer at all). */
    val orderListErrorLiveData = MutableLiveData<Pair<Int, BaseNetResponse?>>()

    fun handleOrderListSuccess(type: Int, response: SFCOrderResponse) {
        // postValue hands the pair to the main thread, so this may be called from a network
        // thread; if two posts land before it runs, only the second is dispatched.
        orderListLiveData.postValue(type to response)
    }

    fun handleOrderListError(type: Int, response: BaseNetResponse?) {
        orderListErrorLiveData.postValue(type to response)
    }
}
