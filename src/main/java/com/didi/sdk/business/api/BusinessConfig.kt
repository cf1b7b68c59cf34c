/*
 * unit is read from the resources on every access. Provider is the interface a business implements
 * and BusinessConfigCenter holds. The companion exposes a single instance, made static for Java
 * callers.
 */
package com.didi.sdk.business.api

import com.peltelin.driver.R

/** The business's settings: its registered provider's, and its money unit. */
class BusinessConfig private constructor() {

    /** The unit amounts are shown in. */
    val unit: String
        get() = AppContextProvider.getInstance().appContext.getString(R.string.money_unit)

    /** What a business tells the shared modules about itself. */
    interface Provider {
        fun getAppType(): Int
        fun getBusinessId(): String
        fun getPayHost(): String
        fun getToken(): String
    }

    companion object {
        @JvmStatic
        val instance = BusinessConfig()
    }
}
