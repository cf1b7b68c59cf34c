/*
 * Declares a one-method callback that implementers fill in to react to a report.
 */
package com.didi.sdk.business.core.locationreport.api.interfaces

interface IReportListener {
    /**
     * 上报
     */
    fun onReport()
}
