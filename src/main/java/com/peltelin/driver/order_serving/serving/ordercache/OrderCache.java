/*
 * Keeps the order being served in one process-wide instance. getCurrentOrder returns null until an
 * order is set. Setting replaces the stored reference without copying it, so later changes to that
 * OrderInfo are seen by every reader.
 */
package com.peltelin.driver.order_serving.serving.ordercache;

/**
 * The order the driver is serving now, as the serving pages keep it.
 */
public final class OrderCache {

    private static final OrderCache INSTANCE = new OrderCache();

    /**
     * Volatile, so an order set on one thread is seen by reads on other threads.
     */
    private volatile OrderInfo currentOrder;

    private OrderCache() {
    }

    public static OrderCache getInstance() {
        return INSTANCE;
    }

    public OrderInfo getCurrentOrder() {
        return currentOrder;
    }

    public void setCurrentOrder(OrderInfo order) {
        currentOrder = order;
    }
}
