/*
 * A location plugin that runs a native VDR fusion engine and relays each fused location it
 * produces to registered listeners and callbacks. start() queues work on the VDR dispatcher that
 * reads config, initializes and starts the native engine, passes a cached ephemeris path, and
 * installs a native listener feeding locationOutPutStrategy. That method reports and drops NaN or
 * incorrect fixes, then delivers the location, slope and confidence status enums, and any GNSS
 * calibration extra. Copy-on-write sets let callers register or remove callbacks while native
 * callbacks iterate them. isRunning gates start and stop and is updated on the calling thread, not
 * inside the queued tasks.
 */
package com.didi.flp.v3

import androidx.annotation.Keep
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.ext.isLocCorrect
import com.didichuxing.bigdata.dp.locsdk.common.ext.isNaNError
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import report.LocationReporter
import service.ServiceProvider
import xx.LocConfigKeys
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

@ServiceProvider(alias = "alias_didi_vdr", value = [DLocationPlugin::class])
@Keep
class VDRLocationPlugin : DLocationPlugin {

    companion object {
        /**
         * Created when the companion object loads; instance always returns this same object.
         */
        private val vdrLocationPlugin: VDRLocationPlugin = VDRLocationPlugin()

        val instance: VDRLocationPlugin
            get() = vdrLocationPlugin
    }

    /**
     * Holds the requested state: start() and stop() change it right away, while the native start
     * or stop they queue runs later on the dispatcher.
     */
    val isRunning: AtomicBoolean by lazy { AtomicBoolean(false) }

    private val mDLocationListenerList: CopyOnWriteArraySet<DLocationListener> by lazy { CopyOnWriteArraySet<DLocationListener>() }
    private val mSlopeStatusCallBackList: CopyOnWriteArraySet<SlopeStatusCallback> by lazy { CopyOnWriteArraySet<SlopeStatusCallback>() }
    private val mLowConfidenceStatusCallBackList: CopyOnWriteArraySet<LowConfidenceStatusCallback> by lazy { CopyOnWriteArraySet<LowConfidenceStatusCallback>() }
    private val mGnssCalResultCallBackCallBackList: CopyOnWriteArraySet<GnssCalResultCallback> by lazy { CopyOnWriteArraySet<GnssCalResultCallback>() }
    
    /**
     * A null location passes both checks, which only test non-null values, and then every loop
     * skips its callback, so nothing is delivered.
     */
    private fun locationOutPutStrategy(location: DLocation?) {
        // The NaN check runs first, so a location that is both NaN and incorrect is reported once,
        // as "Nan".
        if (location != null && location.isNaNError()) {
            LogHelper.debug("[ESKF] --> DLocation isNaNError")
            LocationReporter.report("Nan", location)
            return
        }

        if (location != null && !location.isLocCorrect()) {
            LogHelper.debug("[ESKF] --> DLocation locCorrect")
            LocationReporter.report("Correct", location)
            return
        }


        for (listener in mDLocationListenerList) {
            location?.let {
                listener.onLocationChanged(it)
            }
        }
        // 0: 出隧道, 1: 进隧道
        for (callBack in mSlopeStatusCallBackList) {
            // The extra is fetched again for each callback; a missing extra or a code other than 0
            // or 1 produces no call.
            val slopeStatus = location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)?.getSlopeStatus()
            when (slopeStatus) {
                0 -> callBack.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_OUT)
                1 -> callBack.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_IN)
            }
        }
        // 0: 高置信度, 1: 低置信度
        for (callBack in mLowConfidenceStatusCallBackList) {
            val dLocationExtraVDRInfo = location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)
            val lowConfidenceStatus = dLocationExtraVDRInfo?.getLowConfidenceStatus()
            // Code 0 maps to HIGH and 1 to LOW, the reverse of the enum's declaration order, so
            // ordinals cannot stand in for the codes.
            when (lowConfidenceStatus) {
                0 -> callBack.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.HIGH)
                1 -> callBack.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.LOW)
            }
        }

        // GNSS 标定结果回调
        for (callBack in mGnssCalResultCallBackCallBackList) {
            // The extra is looked up by class name and cast with as?, so a missing entry or one of
            // another type yields null and the callback is skipped.
            val dLocationExtraGNSSCalInfo = location?.dLocationExtraMap?.get(DLocationExtraGNSSCalInfo::class.java.name) as? DLocationExtraGNSSCalInfo
            dLocationExtraGNSSCalInfo?.let {
                callBack.onGnssCalResult(it)
            }
        }
    }


    /**
     * Backed by a set, so registering the same callback twice still delivers each status once.
     */
    fun setSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallback) {
        mSlopeStatusCallBackList.add(slopeStatusCallBack)
    }

    fun removeSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallback) {
        mSlopeStatusCallBackList.remove(slopeStatusCallBack)
    }

    fun setLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallback) {
        mLowConfidenceStatusCallBackList.add(lowConfidenceStatusCallBack)
    }

    fun removeLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallback) {
        mLowConfidenceStatusCallBackList.remove(lowConfidenceStatusCallBack)
    }

    fun setGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallback) {
        mGnssCalResultCallBackCallBackList.add(gnssCalResultCallBack)
    }

    fun removeGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallback) {
        mGnssCalResultCallBackCallBackList.remove(gnssCalResultCallBack)
    }

    /**
     * The base class also receives the listener; this set is what locationOutPutStrategy delivers
     * to.
     */
    override fun setLocationListener(locationListener: DLocationListener) {
        super.setLocationListener(locationListener)
        mDLocationListenerList.add(locationListener)
    }

    override fun removeLocationListener(locationListener: DLocationListener) {
        super.removeLocationListener(locationListener)
        mDLocationListenerList.remove(locationListener)
    }

    override fun start() {
        // An early return keeps repeated start() calls from initializing the native engine again.
        if (isRunning.get()) {
            return
        }
        vdrThreadDispatcher().execute {
            val isUseGnss = ApolloProxy.getInstance().config.isUseGnss
            val fusionVersion = ApolloProxy.getInstance().config.fusionVersion
            val is84 = ApolloProxy.getInstance().config.is84

            LogHelper.debug("ESKF start isMinSystem=${LocConfigKeys.RELEASE_FLAG}, IS_DEBUG=false, isUseGnss=$isUseGnss, fusionVersion=$fusionVersion, is84=$is84")
            JniUtils.initWrapper(-2, false, LocConfigKeys.RELEASE_FLAG, isUseGnss,
                fusionVersion, is84)
            JniUtils.startVDR()
            val ephemerisFilePath = Utils.sLastSuccessEphemerisFilePath
            // An empty path is skipped, so the native side only ever receives a non-empty
            // ephemeris path.
            if (ephemerisFilePath.isNotEmpty()) {
                JniUtils.setEphFilePath(ephemerisFilePath)
            }
            NativeUtils.setFuseLocNativeListener(object : NativeUtils.FuseLocListener4Native {
                override fun onFuseLocChanged(location: DLocation?) {
                    locationOutPutStrategy(location)
                }
            })
        }
        // Set before the queued task has run, so isRunning can be true while native initialization
        // is still pending.
        isRunning.set(true)
    }

    override fun stop() {
        if (!isRunning.get()) {
            return
        }
        vdrThreadDispatcher().execute {
            LogHelper.debug("ESKF stop")
            JniUtils.stopVDR()
        }
        isRunning.set(false)
    }

    /**
     * stop() clears isRunning first; otherwise start() would return early and nothing would
     * restart.
     */
    override fun reStart() {
        stop()
        start()
    }

    /**
     * Clears the flag without queuing stopVDR, so a later start() runs the full native
     * initialization again.
     */
    override fun destroy() {
        super.destroy()
        isRunning.set(false)
    }

    enum class SlopeStatusEnum {
        TUNNEL_OUT,
        TUNNEL_IN,
    }

    interface SlopeStatusCallback {
        fun onSlopeStatusChanged(slopeStatus: SlopeStatusEnum)
    }

    enum class LowConfidenceStatusEnum {
        LOW,
        HIGH,
    }

    interface LowConfidenceStatusCallback {
        fun onLowConfidenceStatusChanged(lowConfidenceStatusEnum: LowConfidenceStatusEnum)
    }

    /**
     * Called only when a location carries a DLocationExtraGNSSCalInfo extra.
     */
    interface GnssCalResultCallback {
        fun onGnssCalResult(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo)
    }
}
