/*
 * Gates the watermark feature: init stores the protocol and starts WatermarkManager only when its
 * settings enable it. refresh and showWatermark forward to WatermarkManager only while isEnable
 * holds, so init must succeed first.
 */
package u50

import androidx.annotation.MainThread
import com.didiglobal.watermark.utils.Logger
import com.didiglobal.watermark.utils.WatermarkUtils
import w50.WatermarkManager
import y50.GlobalConfigProtocol
import y50.WatermarkProtocol

object WatermarkAdapter {

    private var mProtocol: WatermarkProtocol? = null
    private var isInit = false

    // Enabled only after init and while the protocol's settings still allow it
    fun isEnable(): Boolean {
        // Settings are re-read on each call, so a later change can turn these calls off after
        // init.
        return isInit && WatermarkUtils.isEnable(mProtocol?.getSettings())
    }

    @MainThread
    fun init(protocol: WatermarkProtocol) {
        Logger.log("WatermarkAdapter", "init start")
        // Once init has succeeded, later calls are ignored, even with another protocol.
        if (isInit) {
            return
        }

        // A disabled start leaves isInit false, so a later init can still succeed.
        if (!WatermarkUtils.isEnable(protocol.getSettings())) {
            return
        }

        isInit = true
        mProtocol = protocol
        val globalConfigProtocol = GlobalConfigProtocol(protocol)
        Logger.log("WatermarkAdapter", "gen globalConfigProtocol: $globalConfigProtocol")
        WatermarkManager.init(globalConfigProtocol)
        Logger.log("WatermarkAdapter", "init end")
    }

    @MainThread
    fun refresh() {
        val isEnable = isEnable()
        Logger.log("WatermarkAdapter", " refresh isEnable: $isEnable")
        if (!isEnable) {
            return
        }
        WatermarkManager.refresh()
    }

    @MainThread
    fun showWatermark(isShow: Boolean) {
        val isEnable = isEnable()
        Logger.log("WatermarkAdapter", " showWatermark isShow:$isShow isEnable: $isEnable")
        if (!isEnable) {
            return
        }
        WatermarkManager.showWatermark(isShow)
    }
}
