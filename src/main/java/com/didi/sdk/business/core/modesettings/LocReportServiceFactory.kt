/*
 * Wraps LocationReportBusinessService lookup as a no-argument function: each invoke delegates to
 * its getInstance(), and the companion keeps one stateless factory for callers to share.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.core.locationreport.api.LocationReportBusinessService

class LocReportServiceFactory : () -> LocationReportBusinessService {
    override fun invoke(): LocationReportBusinessService {
        return LocationReportBusinessService.getInstance()
    }

    companion object {
        val locReportServiceInstance = LocReportServiceFactory()
    }
    
}
