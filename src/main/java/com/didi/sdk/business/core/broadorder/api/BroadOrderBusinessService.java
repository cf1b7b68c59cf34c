/*
 * Records why broadcast orders were filtered out. markFiltered stores the reason under the order's
 * id, getFilterReason reads it back by id, and marking the same order again replaces the earlier
 * reason.
 */
package com.didi.sdk.business.core.broadorder.api;

import com.didi.sdk.business.core.broadorder.api.model.BroadOrderI;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The broadcast-order business service.
 */
public final class BroadOrderBusinessService {

    private static final BroadOrderBusinessService INSTANCE = new BroadOrderBusinessService();

    /**
     * Being concurrent, the map allows marks and reads from different threads; it rejects null
     * keys, so an order with a null id fails in markFiltered.
     */
    private final Map<String, Integer> filterReasons = new ConcurrentHashMap<>();

    private BroadOrderBusinessService() {
    }

    public static BroadOrderBusinessService getInstance() {
        return INSTANCE;
    }

    /** Marks the order as filtered out for the reason given. */
    public void markFiltered(BroadOrderI order, int reason) {
        filterReasons.put(order.getOrderId(), reason);
    }

    /** The reason the order was filtered out, or null while it is not. */
    public Integer getFilterReason(String orderId) {
        return filterReasons.get(orderId);
    }
}
