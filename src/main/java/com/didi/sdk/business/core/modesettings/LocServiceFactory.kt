/*
 * Wraps LocationService lookup as a function: each invoke calls LocationService.getInstance(), and
 * the companion keeps one shared factory.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.LocationService

class LocServiceFactory : () -> LocationService {

    companion object{

        val locServiceInstance = LocServiceFactory()

    }

    override fun invoke(): LocationService {
        return LocationService.getInstance()
    }
}
