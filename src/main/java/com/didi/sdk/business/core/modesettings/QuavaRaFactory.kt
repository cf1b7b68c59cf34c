package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.QuavaRa

/**
 * Nothing is cached here; every call goes through QuavaRa.getInstance().
 */
class QuavaRaFactory : () -> QuavaRa {
    override fun invoke(): QuavaRa {
        return QuavaRa.getInstance()
    }

    companion object{

        val quavaRaInstance = QuavaRaFactory()

    }
}
