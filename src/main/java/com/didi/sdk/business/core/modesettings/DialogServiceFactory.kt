/*
 * Wraps DialogService lookup as a function: each invoke calls DialogService.getInstance(), and the
 * companion keeps one shared factory.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.DialogService

class DialogServiceFactory : () -> DialogService {
    override fun invoke(): DialogService {
        return DialogService.getInstance()
    }

    companion object{

        val dialogServiceInstance = DialogServiceFactory()

    }
}
