/*
 * Passes every push on the marketing channel to the subclass's handleData as a JSON object,
 * ignoring all other channels.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import org.json.JSONObject

/** Marketing pushes of the HH business: each one's JSON goes to handleData. */
abstract class HhMarketingMsgDiPushListener : AbsPushRcvDataListener(), DiPushListener {

    abstract fun handleData(data: JSONObject?)

    override fun onReceive(msgType: Int, data: ByteArray) {
        if (msgType != MsgType.MARKETING.value) return
        // Unlike the common and DMC listeners, a payload that is not a JSON object is not dropped:
        // handleData receives null.
        handleData(pushJson(data))
    }
}
