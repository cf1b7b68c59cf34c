/*
 * Wraps AppContext lookup as a function, each invoke delegating to AppContext.getInstance()
 * without caching the result.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.AppContext

class ContextFactory : () -> AppContext {
    override fun invoke(): AppContext {
        return AppContext.getInstance()
    }

    companion object{

        val contextInstance = ContextFactory()

    }
}
