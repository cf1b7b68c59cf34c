/*
 * Decides whether the emergency condition applies by testing three cases in order and returning
 * true on the first match. The incoming flag only affects the second case.
 */
package home

import com.didi.sdk.business.api.AppContextHolder
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.tools.utils.DeviceStateUtils
import driverstate.DriverStateStore
import emergency.EmergencyConfig

class EmergencyTypeChecker : EmergencyConfig.Condition() {
    override fun isEmergencyType(isEmergencyType: Boolean): Boolean {
        return if (DeviceStateUtils.Checker.isRequired(AppContextHolder.get().appContext)) {
            true
        } else if (DriverStateStore.getInstance().isRestricted() && !isEmergencyType) {
            true
        } else if (!OnlineStateBusinessService.getInstance().isOnline() && !DeviceStateUtils.Checker.isAvailable(AppContextHolder.get().appContext)) {
            // offline and the context check does not pass
            true
        } else {
            false
        }
    }
}
