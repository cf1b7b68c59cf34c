/*
 * Bundles a request scene with an operation type as one immutable value.
 */
package orderselector

import com.didi.sdk.business.core.orderselector.constants.OperationType
import com.didi.sdk.business.core.orderselector.constants.RequestScene

class OrderSelectorParams(
    val requestScene: RequestScene,
    val operationType: OperationType
)
