/*
 * Wraps PushService lookup as a function, each invoke delegating to PushService.getInstance() and
 * caching nothing.
 */
package com.didi.sdk.business.core.modesettings

import push.PushService

class PushServiceFactory : () -> PushService {

    companion object{

        val pushServiceInstance = PushServiceFactory()

    }

    override fun invoke(): PushService {
        return PushService.getInstance()
    }
}
