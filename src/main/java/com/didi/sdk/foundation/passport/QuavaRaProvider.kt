/*
 * Supplies QuavaRaService as a Function0, so code taking a provider lambda can fetch it.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.QuavaRaService

internal class QuavaRaProvider: Function0<QuavaRaService> {

    override fun invoke(): QuavaRaService {
        // Fetches again on every call, with nothing held here.
        return QuavaRaService.getInstance()
    }

    companion object {
        @JvmStatic
        val instance = QuavaRaProvider()
    }
}
