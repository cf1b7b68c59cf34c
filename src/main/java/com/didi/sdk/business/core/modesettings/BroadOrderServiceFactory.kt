/*
 * Wraps BroadOrderBusinessService lookup as a no-argument function: each invoke calls its
 * getInstance(), and the companion keeps one stateless factory to pass around.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService

class BroadOrderServiceFactory : () -> BroadOrderBusinessService {
    override fun invoke(): BroadOrderBusinessService {
        return  BroadOrderBusinessService.getInstance()
    }

    companion object {
        val broadOrderServiceInstance = BroadOrderServiceFactory()
    }
}
