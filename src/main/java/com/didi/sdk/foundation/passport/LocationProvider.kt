/*
 * Exposes LocationService lookup as a zero-argument function that callers invoke when they need
 * it.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LocationService

internal class LocationProvider: Function0<LocationService> {

    companion object {
        @JvmStatic
        val instance = LocationProvider()
    }

    override fun invoke(): LocationService {
        // Calls getInstance on every invoke rather than caching the result.
        return LocationService.getInstance()
    }
}
