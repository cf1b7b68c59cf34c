/*
 * Holds a served order's id and status code and answers status checks from them. Both fields are
 * public and mutable, so the checks read whatever value they hold at call time.
 */
package com.peltelin.driver.order_serving.serving.ordercache;

/**
 * An order the driver serves: its id and status (1: on the way to the passenger, 2: arrived,
 * 3: in trip, 4: finished).
 */
public class OrderInfo {

    public static final int STATUS_PICKUP = 1;

    public String mOrderId;
    public int mStatus;

    public OrderInfo(String orderId, int status) {
        mOrderId = orderId;
        mStatus = status;
    }

    /** On the way to the passenger. */
    public boolean isPickupStatus() {
        // Only the value 1 counts; statuses 2, 3 and 4 give false.
        return mStatus == STATUS_PICKUP;
    }

    /** Arrival may still be intercepted: only on the way to the passenger. */
    public boolean canIntercept() {
        // Same result as isPickupStatus, so interception is allowed exactly while the status is 1.
        return isPickupStatus();
    }
}
