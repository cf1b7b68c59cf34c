/*
 * Collects the received dispatch message's id, status and filter flag, plus the current dispatch's
 * id and status, into one map and reports it as a single trace event.
 */
package app.dispatch

import com.didi.sdk.business.api.TraceServiceProvider
import com.didi.sdk.tools.utils.TextUtil

object ReceiveMsgReporter {

    fun reportReceiveMsg(dispatchId: String?, dispatchStatus: Int?, isFilter: Int,
                         currentDispatchId: String?, currentDispatchStatus: Int?){
        val params = HashMap<String, Any?>()
        params["dispatch_id"] = dispatchId
        params["dispatch_status"] = dispatchStatus
        params["is_filter"] = isFilter
        // The current id and status are added only when present. dispatch_id and dispatch_status
        // are always added, even as null values.
        if(!TextUtil.isEmpty(currentDispatchId)){
            params["current_dispatch_id"] = currentDispatchId
        }
        if(currentDispatchStatus != null){
            params["current_dispatch_status"] = currentDispatchStatus
        }
        TraceServiceProvider.getInstance().trackEvent("hh_receive_msg_sw", params)
    }
}
