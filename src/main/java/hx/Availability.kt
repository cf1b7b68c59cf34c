/*
 * Checks whether the current device may run something: the SDK level must lie inside the inclusive
 * minSdk..maxSdk range and the required ABI must be among the device's ABIs, and only then are the
 * SwitchConfig switch and its exclusion list checked for the context's key.
 */
package hx

import android.content.Context
import android.os.Build
import android.text.TextUtils
import dx.SwitchConfig
import s30.ContextHelper

/**
 * 判断当前环境是否可用
 */
fun isAvailable(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context): Boolean =
    if (matchesSdkAndAbi(minSdk, maxSdk, requireAbi)) {
        SwitchConfig.let {
            // 开关打开且当前不在排除列表中时可用
            if (it.isEnabled() && !it.excludedList().contains(ContextHelper.currentKey(context))) {
                true
            } else {
                false
            }
        }
    } else {
        false
    }

/**
 * 判断 SDK 范围和最优 abi
 */
fun matchesSdkAndAbi(minSdk: Int, maxSdk: Int, requireAbi: String) =
    Build.VERSION.SDK_INT in minSdk..maxSdk && supportedAbis().contains(requireAbi)

fun supportedAbis(): Array<String> = when {
    // Uses SUPPORTED_ABIS when it is non-empty, otherwise falls back to CPU_ABI, plus CPU_ABI2 if
    // that is set.
    Build.SUPPORTED_ABIS.isNotEmpty() -> Build.SUPPORTED_ABIS
    !TextUtils.isEmpty(Build.CPU_ABI2) -> arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
    else -> arrayOf(Build.CPU_ABI)
}
