/*
 * Sends one POST per page to the message list path with the tab type and page number, and hands
 * the reply to the single callback set by setCallback.
 */
package hj

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

/** Loads message box pages from the backend. */
class MsgRequest {

    interface Callback {
        /** A page came back; its errno says whether it is usable. */
        fun onResult(pager: PagerInfo?)

        /** No page came back. */
        fun onError()
    }

    /**
     * Replaced on each setCallback; while it is unset, replies are dropped.
     */
    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Returns whatever the request manager returns for the sent request; the page itself arrives
     * only through the callback.
     */
    fun loadPage(tabType: Int, pageNumber: Int): Any? = NetRequestManager.getInstance().sendRequestNoLifecycle(
        NetParam.Builder()
            .setPath("dGetMsgList")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.WORKER)
            .addParam("tab_type", tabType)
            .addParam("page_num", pageNumber)
            .build(),
        object : NetRequestCallback<PagerInfo> {
            override fun onReceiveResponse(id: String?, response: PagerInfo?) {
                callback?.onResult(response)
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                // An error reply that still parsed as a page goes to onResult so the caller can
                // read its errno; anything else goes to onError.
                if (response is PagerInfo) callback?.onResult(response) else callback?.onError()
            }
        }
    )
}
