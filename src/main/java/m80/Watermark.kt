/*
 * Registers a WatermarkConfig with WatermarkModule whose getters read app, user, city and login
 * data from the platform API singletons each time they are called, so values track the current
 * state. init only registers this config, and start is a separate call that hands off to the
 * module.
 */
package m80

import android.app.Application
import com.didi.sdk.business.api.AppInfoApi
import com.didi.sdk.business.api.CityApi
import com.didi.sdk.business.api.LoginApi
import com.didi.sdk.business.api.PhoneApi
import com.didi.sdk.foundation.hybrid.view.HybridContainer
import com.didi.sdk.foundation.passport.PassportApi
import u50.WatermarkModule
import y50.WatermarkConfig
import java.util.HashMap

object Watermark {

  const val APOLLO_KEY = "driver_watermark_enable"

  const val API_URL = "https://guard.example/api/driver/watermark/getImage"

  @JvmStatic
  fun init(application: Application) {
    WatermarkModule.init(object : WatermarkConfig {

      override fun getApplication(): Application = application

      // platformType is a string; null or non-numeric text such as "abc" falls back to 2.
      override fun getPlatformType(): Int {
        return AppInfoApi.getInstance().platformType?.toIntOrNull() ?: 2
      }

      override fun getAppVersion(): String {
        return AppInfoApi.getInstance().versionName
      }

      override fun getUid(): String? {
        return PassportApi.getInstance().getUid()
      }

      override fun getCityId(): String? {
        return CityApi.getInstance().cityId
      }

      override fun getWatermarkUrl(): String {
        return API_URL
      }

      // A HybridContainer is named by its page, or by an empty string when it has no hybrid model;
      // any other container uses its class simple name, which is empty for anonymous classes.
      override fun getContainerName(container: Any): String {
        return if (container is HybridContainer) {
          container.hybridModel?.getPageName().orEmpty()
        } else {
          container.javaClass.simpleName
        }
      }

      override fun getPhone(): String? {
        return PhoneApi.getInstance().getPhone()
      }

      override fun getToken(): String? {
        return LoginApi.getInstance().token
      }

      override fun getApolloKey(): String {
        return APOLLO_KEY
      }

      override fun getExtras(): HashMap<String, Any>? {
        return null
      }

    })
  }

  @JvmStatic
  fun start() {
    WatermarkModule.start()
  }

}
