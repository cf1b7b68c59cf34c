/*
 * Offers only a static log helper that writes info-level lines under one tag; the private
 * constructor keeps it from being instantiated.
 */
package com.didi.sdk.business.core.locationreport;

import android.util.Log;

/** The location report service; it keeps the report's log. */
public final class LocationReportBusinessServiceProviderImpl {
    private static final String TAG = "LocationReport";

    private LocationReportBusinessServiceProviderImpl() {
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
