/*
 * Sets up the OmegaManager singleton from an Application. initialize builds an OmegaConfig that
 * holds the app, the two hosts HostConfig supplies and an inline app-info provider. It passes the
 * config to init and only then sets the source_type attribute.
 */
package sdkinit

import android.app.Application
import com.didi.sdk.business.api.BusinessContext
import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.api.OmegaConfig
import com.didi.sdk.business.api.OmegaManager
import kotlin.jvm.JvmStatic

object SdkInitializer {

    private const val VIRTUAL_PACKAGE_NAME = "com.example.driver.fictitious"

    @JvmStatic
    fun initialize(app: Application) {
        // 初始化sdk
        OmegaManager.getInstance().init(
                OmegaConfig.Builder()
                        .setApplication(app)
                        .setMasHost(HostConfig.getInstance().masHost)
                        .setOmegaHost(HostConfig.getInstance().omegaHost)
                        .setAppInfoProvider(
                                object : OmegaConfig.AppInfoProvider() {
                                    // The package name and company id are read from
                                    // BusinessContext each time the provider is asked, not
                                    // captured when initialize runs.
                                    override fun getPackageName(): String {
                                        return BusinessContext.getInstance().packageName
                                    }

                                    override fun getCompanyId(): String {
                                        return BusinessContext.getInstance().companyId
                                    }

                                    override fun getSignature(): String {
                                        return ""
                                    }

                                    // Unlike the BusinessContext getters above, this returns a
                                    // fixed constant.
                                    override fun getVirtualPackageName(): String = VIRTUAL_PACKAGE_NAME
                                }
                        )
                        .build()
        )
        OmegaManager.getInstance().setAttribute("source_type", 2)
    }

}
