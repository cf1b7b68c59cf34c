/*
 * Maps each home-page action to the string reported for it, which getValue returns.
 */
package com.didi.sdk.business.core.home.api

/** What the driver did on the home page, as reported in a remark. */
enum class HomeClickEnum(private val value: String) {
    DRIVER_RECOMMEND_PASSENGER_UNINTEREST("driver_recommend_passenger_uninterest");

    fun getValue(): String = value
}
