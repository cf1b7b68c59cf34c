/*
 * Wraps Permission lookup as a function, each invoke delegating to Permission.getInstance()
 * without storing the result.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.Permission

class PermissionFactory : () -> Permission {
    override fun invoke(): Permission {
        return Permission.getInstance()
    }

    companion object{
        val permissionInstance = PermissionFactory()
    }
}
