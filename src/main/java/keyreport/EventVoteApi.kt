/*
 * Declares one RPC call fetching event vote detail from a parameter map; the result arrives
 * through the supplied callback.
 */
package keyreport

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

interface EventVoteApi {

    /**
     * 获取事件投票详情
     */
    fun getEventVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>)
}
