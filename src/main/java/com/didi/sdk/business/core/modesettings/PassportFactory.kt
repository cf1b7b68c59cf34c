/*
 * Wraps Passport lookup as a function, each invoke delegating to Passport.getInstance() and
 * caching nothing.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.Passport

class PassportFactory : () -> Passport {
    override fun invoke(): Passport {
        return Passport.getInstance()
    }

    companion object{

        val passportInstance = PassportFactory()

    }
}
