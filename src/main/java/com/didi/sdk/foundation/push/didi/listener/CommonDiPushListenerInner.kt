/*
 * Keeps only pushes on its channel and parses each payload as JSON. It hands the msg string to
 * every registered handler whose message type equals the push's type. A payload that is not JSON
 * is dropped.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import qg.PushMsgHandler
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Common pushes ({"type": n, "msg": "..."} on its channel): each handler of type n gets the msg.
 */
open class CommonDiPushListenerInner(private val channel: MsgType = MsgType.COMMON) : AbsPushRcvDataListener() {
    /**
     * Iteration walks a snapshot, so a handler added or removed during a dispatch counts from the
     * next push. A handler added twice is held once.
     */
    private val handlers = CopyOnWriteArraySet<PushMsgHandler>()

    fun add(handler: PushMsgHandler) {
        handlers.add(handler)
    }

    fun remove(handler: PushMsgHandler) {
        handlers.remove(handler)
    }

    override fun onReceive(msgType: Int, data: ByteArray) {
        if (msgType != channel.value) return
        val push = pushJson(data) ?: return
        // A push without a numeric type gets -1, which matches only handlers that report -1.
        val type = push.optInt("type", -1)
        for (handler in handlers) {
            if (handler.getMsgType() == type) {
                // A missing msg is passed as null. runCatching keeps one handler's exception from
                // stopping the rest.
                runCatching { handler.handleMessage(push.optString("msg", null)) }
            }
        }
    }
}
