/*
 * Builds a fresh map on each call, with the unit from BusinessConfig and the app name from
 * AppInfoService, keyed as the placeholders that server text uses; get() returns the single
 * instance.
 */
package com.didi.sdk.business.api

/** The business's values that server text may name: {unit}, {app_name}. */
class ConfigApi private constructor() {

    fun getFormatArgument(): Map<String, String> = mapOf(
        "unit" to BusinessConfig.instance.unit,
        "app_name" to AppInfoService.getInstance().appName
    )

    companion object {
        private val instance = ConfigApi()

        @JvmStatic
        fun get() = instance
    }
}
