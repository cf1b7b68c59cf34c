/*
 * Wraps RequestEnv lookup as a function, each invoke delegating to RequestEnv.getInstance()
 * without storing the result.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.RequestEnv

class ReqEnvFactory : () -> RequestEnv {

    override fun invoke(): RequestEnv {
        return RequestEnv.getInstance()
    }

    companion object {
        val reqEnvInstance = ReqEnvFactory()
    }
}
