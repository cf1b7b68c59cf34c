/*
 * Holds the string keys and integer defaults used by location reporting, kept in a companion
 * object as compile-time constants.
 */
package com.didi.sdk.business.core.locationreport

class LocationReportConstants {
    companion object {
        const val PARAMS_OID = "params_oid"
        const val PARAM_COLLECT_INFO = "param_collect_info"
        const val DEFAULT_UPLOAD_LOCATION_MAX_NUMBER = 10
        const val DEFAULT_MAX_LOC_AGE = Int.MAX_VALUE
        const val REQ_UP_ORDR_TRACK = 12
        const val REQ_UP_BASIC_INFO = 500
    }
}
