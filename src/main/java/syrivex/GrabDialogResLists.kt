/*
 * Maps an order dispatch type to the ordered steps of the grab dialog, choosing between a shared
 * normal list and a shared mutual-selection list.
 */
package syrivex

import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes

class GrabDialogResLists {
    companion object {
        //普通业务
        private val GRAB_NORMAL_ORDER = arrayListOf(
            GrabDialogRes.CHECK_INTERCEPT_STATUS,
            GrabDialogRes.GRAB_NORMAL,
            GrabDialogRes.PK
        )

        //显性互选
        private val GRAB_NUTUAL_SELECTION_ORDER = arrayListOf(
            GrabDialogRes.CHECK_INTERCEPT_STATUS,
            GrabDialogRes.GRAB_NUTUAL_SELECTION,
            GrabDialogRes.ASK_IF_PSG_AGREE,
            GrabDialogRes.QUERY_IF_PSG_AGREE
        )

        /**
         * Only a dispatch type of 1 picks the mutual-selection steps; any other value, such as 0
         * or 2, gets the normal steps, and the same list object is returned on each call.
         */
        fun getOrderRes(orderDispatchType: Int) : ArrayList<GrabDialogRes> {
            return if (orderDispatchType == 1) GRAB_NUTUAL_SELECTION_ORDER else GRAB_NORMAL_ORDER
        }
    }
}
