/*
 * Declares two RPC calls for experience comments: one loads the comment configuration, the other
 * submits a comment, each taking a parameter map and answering through a callback.
 */
package keyreport

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

interface ExpCommentApi {

    /**
     * 获取评论配置项
     */
    fun getCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)

    /**
     * 获取评论结果
     */
    fun submitComment(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)

}
