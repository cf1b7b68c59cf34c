/*
 * Registers a BusinessConfig.Provider with BusinessConfigCenter when init is called; the provider
 * computes each value on demand, reading the app id, pay host and session token from their
 * singletons at the time of each call.
 */
package evranex

import android.app.Application

import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.BusinessConfigCenter
import com.didi.sdk.business.api.HostConfig

import session.SessionStore

object BusinessInitializer {

    @JvmStatic
    fun init(app: Application) {
        BusinessConfigCenter.getInstance().setConfigProvider(object : BusinessConfig.Provider {
            override fun getAppType(): Int{
                return 2
            }

            // business id in the form 101-<id>-001
            override fun getBusinessId(): String{
                return String.format("101-%s-001", AppInfo.getInstance().getAppId())
            }

            override fun getPayHost(): String{
                return HostConfig.getInstance().getPayHost()
            }

            // Reads the token on every call, so a new session is seen without calling init again.
            override fun getToken(): String{
                return SessionStore.getToken()
            }
        })
    }
}
