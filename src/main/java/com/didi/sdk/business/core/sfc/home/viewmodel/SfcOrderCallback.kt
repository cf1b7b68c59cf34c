/*
 * Forwards an order-list reply and the type fixed at construction to the view model's success or
 * error handler. Its behaviour is identical to BusinessOrderCallback.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class SfcOrderCallback(private val model: SFCMatchOrderListViewModel, private val type: Int) :
    NetRequestCallback<SFCOrderResponse> {
    override fun onReceiveResponse(id: String?, response: SFCOrderResponse?) {
        // Null replies and nonzero errno both go to handleOrderListError, which also receives the
        // transport failures handled below.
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
