/*
 * Plain constants with no data, each identified by its name alone.
 */
package com.didi.sdk.business.core.orderselector.constants

/** Why the order selector asks for orders. */
enum class RequestScene {
    ENTER,
    REFRESH,
    LOAD_MORE
}
