/*
 * The order id comes from the mutable oid, which is null until it is set.
 */
package com.didi.sdk.business.core.broadorder.model

import com.didi.sdk.business.core.broadorder.api.model.BroadOrderI

/** An order broadcast to the driver. */
class BroadOrder : BroadOrderI {
    var oid: String? = null

    override fun getOrderId() = oid
}
