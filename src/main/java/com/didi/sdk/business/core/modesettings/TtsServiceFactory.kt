/*
 * Wraps TtsService lookup as a function, each invoke delegating to TtsService.getInstance()
 * without storing the result.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.TtsService

class TtsServiceFactory : () -> TtsService {

    override fun invoke(): TtsService {
        return TtsService.getInstance()
    }

    companion object{

        val ttsServiceInstance = TtsServiceFactory()

    }
}
