/*
 * Six constants with no fields or methods, each told apart by its name and declaration order.
 */
package com.didi.sdk.business.core.orderselector.constants

/** The steps of grabbing an order, each a dialog or check the grab flow runs. */
enum class GrabDialogRes {
    CHECK_INTERCEPT_STATUS,
    GRAB_NORMAL,
    PK,
    GRAB_NUTUAL_SELECTION,
    ASK_IF_PSG_AGREE,
    QUERY_IF_PSG_AGREE
}
