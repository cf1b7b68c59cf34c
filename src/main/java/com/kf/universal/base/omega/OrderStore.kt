/*
 * Process-wide holder of the current payment's params. It is null until a caller sets it.
 */
package com.kf.universal.base.omega

import com.kf.universal.open.param.UniversalPayParams

/** The order of the payment in progress. */
object OrderStore {
    var payParams: UniversalPayParams? = null
}
