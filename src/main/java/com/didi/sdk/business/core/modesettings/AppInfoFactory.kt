/*
 * Wraps AppInfo lookup as a function, each invoke delegating to AppInfo.getInstance() and caching
 * nothing.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.AppInfo

class AppInfoFactory : () -> AppInfo {
    override fun invoke(): AppInfo {
        return AppInfo.getInstance()
    }

    companion object{

        val appInfoInstance = AppInfoFactory()

    }
}
