/*
 * Sends analytics events through Omega and adds order context read from the pay params currently
 * held in OrderStore. The one-argument overload passes a null map.
 */
package com.kf.universal.base.omega;

import androidx.annotation.Nullable;

import com.didichuxing.omega.sdk.Omega;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class OmegaUtils {

    /**
     * 直接从OrderStore取order相关数据
     */
    public static void trackOrderEvent(String eventId, @Nullable Map<String, Object> values) {
        UniversalPayParams params = OrderStore.INSTANCE.getPayParams();
        // When no params are stored, the caller's map, even if null, is sent unchanged without
        // order keys.
        if (params != null) {
            // A non-null caller map is changed in place.
            if (values == null) {
                values = new HashMap<>();
            }
            values.put(OmegaConstant.EventKey.BUSINESS_ID, params.bid);
            values.put(OmegaConstant.EventKey.ORDER_ID, params.oid);
            values.put(OmegaConstant.EventKey.ORDER_STATUS, params.orderStatus);
            values.put(OmegaConstant.EventKey.CAR_LEVEL, params.carLevel);
            // Prepay orders always report source 1; for example, isPrepay true with source 3
            // reports 1.
            values.put(OmegaConstant.EventKey.SOURCE, params.isPrepay ? 1 : params.source);
        }

        Omega.trackEvent(eventId, values);
    }

    public static void trackOrderEvent(String eventId) {
        trackOrderEvent(eventId, null);
    }

}
