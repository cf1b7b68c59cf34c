/*
 * One filter rule: matches decides whether an order is filtered out, getReason supplies the int it
 * is marked with, and getReportModel supplies what is reported.
 */
package com.didi.sdk.business.core.broadorder.api;

import com.didi.sdk.business.core.broadorder.api.model.FilterOrderI;
import com.didi.sdk.business.core.broadorder.api.model.FilterReportModelI;

/** A rule that filters broadcast orders out, with its reason and report. */
public interface FilterListener {
    boolean matches(FilterOrderI order);

    Reason getReason();

    FilterReportModelI getReportModel();

    /** Why an order is filtered; its value is what the order is marked with. */
    interface Reason {
        int getValue();
    }
}
