/*
 * Wraps SchemeJumpService lookup as a function: each invoke calls SchemeJumpService.getInstance(),
 * and the companion keeps one shared factory.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.SchemeJumpService

class WebServiceFactory : () -> SchemeJumpService {

    companion object{

        val webServiceInstance = WebServiceFactory()

    }

    override fun invoke(): SchemeJumpService {
        return SchemeJumpService.getInstance()
    }
}
