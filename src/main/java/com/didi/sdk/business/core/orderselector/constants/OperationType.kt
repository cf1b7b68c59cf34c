/*
 * Two constants without data, one of which marks each request.
 */
package com.didi.sdk.business.core.orderselector.constants

/** What the driver did that led to a request. */
enum class OperationType {
    AUTO,
    MANUAL
}
