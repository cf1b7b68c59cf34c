/*
 * Keeps only pushes on its channel and reads the JSON type and data fields. Every listener that
 * targets that type gets a DmcMessage whose data Gson parsed into the listener's own type
 * argument. That argument is found by reflection on each delivery, so different listeners can
 * receive different models from the same push.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.google.gson.Gson
import com.google.gson.JsonParseException
import dmcmodel.DmcMessage
import qg.PushMsgListener
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArraySet

/**
 * DMC pushes ({"type": n, "data": {...}} on its channel): each listener that targets n gets the
 * data parsed into the type it listens for.
 */
open class DmcDiPushListenerInner(private val channel: MsgType = MsgType.DMC) : AbsPushRcvDataListener() {
    private val listeners = CopyOnWriteArraySet<PushMsgListener<*>>()
    private val gson = Gson()

    fun add(listener: PushMsgListener<*>) {
        listeners.add(listener)
    }

    fun remove(listener: PushMsgListener<*>) {
        listeners.remove(listener)
    }

    override fun onReceive(msgType: Int, data: ByteArray) {
        if (msgType != channel.value) return
        val push = pushJson(data) ?: return
        val type = push.optInt("type", -1)
        // The data field is turned back into JSON text for Gson. An absent field gives null, and
        // so null data.
        val json = push.opt("data")?.toString()
        for (listener in listeners) {
            // One push reaches every listener whose target types contain it, each with its own
            // parse.
            if (type in listener.getTargetMsgTypes()) {
                deliver(listener, type, json)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> deliver(listener: PushMsgListener<T>, type: Int, json: String?) {
        val parsed: T? = try {
            // dataType looks only at interfaces the listener's own class implements: class X :
            // PushMsgListener<List<String>> gives List<String>. A listener that inherits the
            // interface from a superclass gets Any, which Gson parses into generic maps and lists.
            // Malformed data throws a JsonParseException, which Gson's syntax errors extend, and
            // becomes null data.
            json?.let { gson.fromJson<T>(it, dataType(listener)) }
        } catch (e: JsonParseException) {
            null
        }
        // The listener still runs when parsing failed. runCatching keeps its exception from
        // stopping delivery to the other listeners.
        runCatching { listener.onReceived(DmcMessage(type, parsed)) }
    }

    /** The T of the listener's PushMsgListener<T>. */
    private fun dataType(listener: PushMsgListener<*>): Type =
        listener.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
            .firstOrNull { it.rawType == PushMsgListener::class.java }?.actualTypeArguments?.get(0) ?: Any::class.java
}
