package com.didi.sdk.business.api

/** The business's settings, as its registered provider gives them. */
class BusinessConfig private constructor() {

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
