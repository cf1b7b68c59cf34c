/*
 * Wraps MapService lookup as a function, each invoke delegating to MapService.getInstance()
 * without storing the result.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.MapService

class MapServiceFactory : () -> MapService {
    override fun invoke(): MapService {
        return MapService.getInstance()
    }

    companion object{

        val mapServiceInstance = MapServiceFactory()

    }
}
