/*
 * Holds FilterListener rules and checks broadcast orders against them in insertion order. Every
 * method is synchronized on the instance, so adding and checking never overlap.
 */
package com.didi.sdk.business.core.locationreport;

import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService;
import com.didi.sdk.business.core.broadorder.api.FilterListener;
import com.didi.sdk.business.core.broadorder.api.model.BroadOrderI;
import com.didi.sdk.business.core.broadorder.api.model.FilterOrderI;
import com.didi.sdk.business.core.broadorder.api.model.FilterReportModelI;

import java.util.ArrayList;

public class FilterOrderManager {

    public final ArrayList<FilterListener> listeners = new ArrayList<>();

    /**
     * @return true: 过滤播单， false： 不过滤
     */
    public synchronized boolean filterOrder(final BroadOrderI orderI) {
        // A null order counts as filtered.
        if (orderI == null) {
            return true;
        }
        LocationReportBusinessServiceProviderImpl.log("filterOrder OrderId:" + orderI.getOrderId());
        if (listeners.size() > 0) {
            for (FilterListener listener : listeners) {
                // The first matching listener marks the order filtered with its reason value and
                // ends the check; later listeners are not asked.
                if (listener.matches(orderI)) {
                    BroadOrderBusinessService.getInstance().markFiltered(orderI, listener.getReason().getValue());
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized FilterReportModelI getFilterReportModel(final FilterOrderI orderI) {
        if (listeners.size() > 0) {
            for (FilterListener listener : listeners) {
                if (listener.matches(orderI)) {
                    // Uses the same first-match order as filterOrder and returns null when no
                    // listener matches.
                    return listener.getReportModel();
                }
            }
        }
        return null;
    }

    public synchronized boolean addListener(FilterListener listener) {
        // Null is rejected with false; the same listener can be added twice, since the list does
        // not check for duplicates.
        if (listener == null) return false;

        return listeners.add(listener);
    }
}
