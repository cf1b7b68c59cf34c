/*
 * Sends push messages through TPushManager and manages the receive listeners, connection callbacks
 * and start-push listeners of the DiPush channel. When the city id is non-negative, outgoing
 * BinaryMsg data is stamped with city and location fields, and every send returns its 8-byte
 * request id as a non-negative BigInteger. Built-in and service-loaded listeners go to
 * PushRecvDataManager through addListener, where an optional PushHandler may swap each one for a
 * replacement; the replacement is remembered so removal unregisters it. initialize creates the
 * connection listener and then registers everything, login changes start or stop the connection,
 * and release undoes initialize.
 */
package com.didi.sdk.foundation.push.didi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context

import com.didi.sdk.business.api.BizLog
import com.didi.sdk.business.api.LoginApi
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.dpush.PushRecvDataManager
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.connection.PushConnService
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.push.didi.listener.CommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.DmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhDmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.push.PushLog
import com.didi.sdk.tpush.IConnectionRspListener
import com.didi.sdk.tpush.contrl.TPushManager
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Message
import com.squareup.wire.Wire

import java.math.BigInteger
import java.util.concurrent.CopyOnWriteArraySet

import qg.OnStartPushListener
import qg.PushMsgHandler
import qg.PushMsgListener

import tz.ServiceFinder

import uz.Keep2

/**
 * Entry point of the DiPush connection: sends messages and manages push listeners.
 */
object DiPushCenter : LoginApi.LoginStateListener {
    private const val TAG = "PushCenter -> "

    /**
     * Null until initialize runs, so addConnectionListener is a no-op for it before then.
     */
    @SuppressLint("StaticFieldLeak")
    private var connectionListener: PushConnStateListener? = null
    /**
     * Created on first use; each PushMsgHandler or PushMsgListener added later goes into both the
     * plain and the Hh variant of its kind.
     */
    private val commonPushListener by lazy { CommonDiPushListenerInner() }
    private val commonPushListenerHh by lazy { HhCommonDiPushListenerInner() }
    private val dmcPushListener by lazy { DmcDiPushListenerInner() }
    private val dmcPushListenerHh by lazy { HhDmcDiPushListenerInner() }
    /**
     * Duplicates are ignored, and notifyStartPush iterates a snapshot, so listeners may be added
     * or removed while it runs.
     */
    private val onStartPushListeners = CopyOnWriteArraySet<OnStartPushListener>()
    // What was registered for each listener, so removing the listener unregisters its replacement.
    private val registeredListeners = java.util.concurrent.ConcurrentHashMap<AbsPushRcvDataListener, AbsPushRcvDataListener>()

    /**
     * Loaded once when the object is initialized; when this is null, listeners are registered
     * unchanged.
     */
    private val PUSH_HANDLER: PushHandler? = ServiceFinder.load(PushHandler::class.java).get()

    @JvmStatic
    fun sendBytes(msgType: Int, bytes: ByteArray?): BigInteger? {
        var data = bytes
        val cityId = SpiDepsApi.cityId()
        // A negative city id skips the rewrite, and the bytes are sent as given.
        if (cityId >= 0) {
            // IMPORTANT: need to deserialize, add some info, serialize again to data.
            var binMsg: BinaryMsg? = null
            // If the bytes do not parse as a BinaryMsg, binMsg stays null and the original bytes
            // are sent unchanged.
            try {
                binMsg = Wire().parseFrom(data, BinaryMsg::class.java)
            } catch (e: Exception) {
                // ignored
            }

            if (binMsg != null) {
                // The rebuilt message carries over only type and payload from the parsed one,
                // unlike sendBinaryMsg, which copies every field. For cityId 5, city_id becomes 5L
                // and location_cityid becomes "5".
                data = BinaryMsg.Builder()
                    .type(binMsg.type)
                    .payload(binMsg.payload)
                    .city_id(cityId.toLong())
                    .location_country(SpiDepsApi.locationCountry())
                    .location_cityid(cityId.toString())
                    .build()
                    .toByteArray()
            }
        }
        // Passed to sendRaw as a buffer and read back after the call to form the returned id.
        val reqId = ByteArray(8)
        TPushManager.getInstance().sendRaw(msgType, data, reqId)
        // Signum 1 reads the normalized bytes as an unsigned magnitude, so a leading byte of 0x80
        // or above still gives a positive id.
        return BigInteger(1, SpiDepsApi.normalizeBytes(reqId))
    }

    @JvmStatic
    fun sendProtoMessage(type: Int, msg: Message): BigInteger {
        // BinaryMsg goes to sendBinaryMsg so it gets city stamping; any other message type is
        // serialized and sent as is.
        return when (msg) {
            is BinaryMsg -> sendBinaryMsg(type, msg)
            else -> {
                val reqId = ByteArray(8)
                TPushManager.getInstance().sendRaw(type, msg.toByteArray(), reqId)
                BigInteger(1, SpiDepsApi.normalizeBytes(reqId))
            }
        }
    }

    @JvmStatic
    fun sendBinaryMsg(type: Int, msg: BinaryMsg): BigInteger {
        val reqId = ByteArray(8)
        // Stamps only when city_id is unset or equals the default; a message that already names a
        // city is sent unchanged.
        if (BinaryMsg.DEFAULT_CITY_ID == msg.city_id || msg.city_id == null) {
            val cityId = SpiDepsApi.cityId()
            // With a negative city id, control falls through to the unmodified send below.
            if (cityId >= 0) {
                val msgToSend =
                    BinaryMsg.Builder(msg).city_id(cityId.toLong())
                        .location_country(SpiDepsApi.locationCountry())
                        .location_cityid(cityId.toString()).build()
                TPushManager.getInstance().sendRaw(type, msgToSend.toByteArray(), reqId)
                return BigInteger(1, SpiDepsApi.normalizeBytes(reqId))
            }
        }
        TPushManager.getInstance().sendRaw(type, msg.toByteArray(), reqId)
        return BigInteger(1, SpiDepsApi.normalizeBytes(reqId))
    }

    @JvmStatic
    fun sendMessage(type: MsgType, msg: Message): BigInteger {
        return sendProtoMessage(type.value, msg)
    }

    /**
     * Registers the login listener and all push listeners.
     *
     * @param context any context; its application context is used
     */
    fun initialize(context: Context) {
        // Only the application context reaches the long-lived listener held by this singleton.
        val appContext = context.applicationContext

        connectionListener = PushConnStateListener(appContext)

        // After this, login and logout events drive startPushDefault and stopPush through
        // onLoginStateChanged.
        SpiDepsApi.addLoginListener(this)

        val logLevel = if (SpiDepsApi.isDebug()) 3 else 8
        PushLog.setLevel(logLevel)

        // Must follow the assignment of connectionListener; otherwise registerAllListeners would
        // pass null to addConnectionListener.
        registerAllListeners()
    }

    fun startConnService() { PushConnService.start() }

    fun stopConnService() { PushConnService.stop() }

    fun disconnectConnService() { PushConnService.disconnect() }

    //region dynamic listener

    fun registerPushListener(listener: AbsPushRcvDataListener?) {
        listener?.run {
            BizLog.getInstance().info(TAG, "添加DiPush监听（动态注册）：${javaClass.name}")
            addListener(listener)
        }
    }

    fun unregisterPushListener(listener: AbsPushRcvDataListener?) {
        listener?.run {
            BizLog.getInstance().info(TAG, "移除DiPush监听（动态注册）：${javaClass.name}")
        }
        // Called even for null; removeListener ignores null itself.
        removeListener(listener)
    }

    fun addPushMsgListener(listener: PushMsgListener<*>?) {
        listener?.run {
            // Registered with both DMC listeners so the listener receives messages from either
            // one.
            dmcPushListener.add(listener)
            dmcPushListenerHh.add(listener)
        }
    }

    fun removePushMsgListener(listener: PushMsgListener<*>?) {
        listener?.run {
            dmcPushListener.remove(listener)
            dmcPushListenerHh.remove(listener)
        }
    }

    fun addCommonPushListener(listener: PushMsgHandler?) {
        listener?.run {
            commonPushListener.add(listener)
            commonPushListenerHh.add(listener)
        }
    }

    fun removeCommonPushListener(listener: PushMsgHandler?) {
        listener?.run {
            commonPushListener.remove(listener)
            commonPushListenerHh.remove(listener)
        }
    }

    fun addOnStartPushListener(listener: OnStartPushListener?): Any {
        // Returns the Boolean from the set (false for a duplicate), or Unit when the listener is
        // null.
        return listener?.run { onStartPushListeners.add(this) } ?: Unit
    }

    fun removeOnStartPushListener(listener: OnStartPushListener?): Any {
        return listener?.run { onStartPushListeners.remove(this) } ?: Unit
    }

    fun addConnectionListener(listener: IConnectionRspListener?) {
        listener?.run { TPushManager.getInstance().addConnectionRspListener(listener) }
    }

    fun removeConnectionListener(listener: IConnectionRspListener?) {
        listener?.run { TPushManager.getInstance().removeConnectionRspListener(listener) }
    }

    fun isConnected(): Boolean {
        return TPushManager.getInstance().isConnected()
    }

    /**
     * 注册链接可用广播接[BroadcastReceiver]
     */
    fun registerOnlineReceiver(receiver: BroadcastReceiver?): Unit? {
        // Returns null without registering when the receiver is null.
        return receiver?.run { BroadcastUtil.register(this, "action_link_state_online") }
    }

    /**
     * 笔记链接不可用广播接收注册，[BroadcastReceiver]
     */
    fun registerOfflineReceiver(receiver: BroadcastReceiver?): Unit? {
        return receiver?.run { BroadcastUtil.register(this, "action_link_state_offline") }
    }

    // endregion

    // region internal

    private fun registerAllListeners() {
        // 1. 通用推送、DMC 推送等中台功能默认会自动注册
        addListener(commonPushListener)
        addListener(commonPushListenerHh)
        addListener(dmcPushListener)
        addListener(dmcPushListenerHh)

        // 2. 扩展 SPI：接口方式
        for (intf in ServiceFinder.load(DiPushListener::class.java)) {
            // Only services that also extend AbsPushRcvDataListener are registered; other
            // DiPushListener implementations are skipped.
            if (intf is AbsPushRcvDataListener) {
                BizLog.getInstance().info(TAG, "添加DiPush监听（静态注册）：${intf.javaClass.name}")
                addListener(intf)
            }
        }

        // 3. 扩展 SPI：接口继承
        for (intf in ServiceFinder.load(AbsPushRcvDataListener::class.java)) {
            addListener(intf)
        }

        addConnectionListener(connectionListener)
        // Start-push listeners found through ServiceFinder join those added at runtime.
        ServiceFinder.load(OnStartPushListener::class.java).forEach { addOnStartPushListener(it) }
    }

    private fun removeAllListeners() {
        // 1. 通用推送、DMC 推送等中台功能默认会自动注册
        removeListener(commonPushListener)
        // Mirrors registerAllListeners in the same order, so each listener registered there is
        // removed here.
        removeListener(commonPushListenerHh)
        removeListener(dmcPushListener)
        removeListener(dmcPushListenerHh)

        // 2. 扩展 SPI：接口方式
        for (intf in ServiceFinder.load(DiPushListener::class.java)) {
            if (intf is AbsPushRcvDataListener) {
                BizLog.getInstance().info(TAG, "移除DiPush监听（静态注册）：${intf.javaClass.name}")
                removeListener(intf)
            }
        }

        // 3. 扩展 SPI：接口继承
        for (intf in ServiceFinder.load(AbsPushRcvDataListener::class.java)) {
            removeListener(intf)
        }

        removeConnectionListener(connectionListener)
        ServiceFinder.load(OnStartPushListener::class.java).forEach { removeOnStartPushListener(it) }
    }

    // Support listener intercept: PUSH_HANDLER may replace the listener before it is registered.
    private fun addListener(listener: AbsPushRcvDataListener?) {
        listener?.run {
            // The map is keyed by the original listener and holds whatever PushRecvDataManager
            // actually received.
            val registered = PUSH_HANDLER?.intercept(this) ?: this
            registeredListeners[this] = registered
            PushRecvDataManager.getInstance().register(registered)
        }
    }

    private fun removeListener(listener: AbsPushRcvDataListener?) {
        // Unregisters the stored replacement; if the listener has no entry, the listener itself is
        // unregistered.
        listener?.run { PushRecvDataManager.getInstance().unregister(registeredListeners.remove(this) ?: this) }
    }

    fun notifyStartPush(isOffline: Boolean) {
        for (listener in onStartPushListeners) {
            listener.onStartPush(isOffline)
        }
    }

    // endregion

    // region life cycle

    override fun onLoginStateChanged(isLogin: Boolean) {
        // Login connects with isOffline false; logout shuts down the connection and then
        // disconnects.
        if (isLogin) {
            startPushDefault()
        } else {
            stopPush()
            disconnectConnService()
        }
    }

    fun startPushDefault() { startPush(false) }

    fun startPush(isOffline: Boolean) {
        // Returns the Unit result of the log call, so a logged-out user never gets a connection
        // attempt.
        if (!SpiDepsApi.isLogin()) return SpiDepsApi.log(TAG, " startPush cancelled. (logout)")

        val connected = isConnected()
        SpiDepsApi.log(TAG, " startPush. connected = $connected")
        // Connects only when not already connected. If connecting with the given flag throws, one
        // retry is made with isOffline false, and a failure of that retry is swallowed by
        // runCatching.
        if (!connected) try {
            PushConnService.connect(isOffline)
        } catch (t: Throwable) {
            runCatching { PushConnService.connect(false) }
        }
    }

    fun stopPush() {
        PushConnService.shutdown()
    }

    fun release() {
        // Removed first, so a login change during teardown can no longer call startPush or
        // stopPush.
        SpiDepsApi.removeLoginListener(this)
        removeAllListeners()
        stopPush()
    }

    // endregion

    @Keep2
    interface PushHandler {
        // May return a replacement for the given listener.
        fun intercept(listener: AbsPushRcvDataListener): AbsPushRcvDataListener
        fun handle(listener: AbsPushRcvDataListener)
    }
}
