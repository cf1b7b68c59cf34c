/*
 * Routes an order-list reply to the view model together with the type fixed at construction. It
 * never touches a dialog or toast itself, so all loading and error display is left to the view
 * model's handlers.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessOrderCallback(private val model: SFCMatchOrderListViewModel, private val type: Int) :
    NetRequestCallback<SFCOrderResponse> {
    override fun onReceiveResponse(id: String?, response: SFCOrderResponse?) {
        // A null reply takes the error path just like a nonzero errno, and the error handler
        // receives the reply as it came.
        if (response != null && response.errno == 0) {
            model.handleOrderListSuccess(type, response)
        } else {
            model.handleOrderListError(type, response)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        model.handleOrderListError(type, response)
    }
}
