/*
 * Forwards the push module's questions to the app's city, login and app-info services and to the
 * system locale, and writes its log lines.
 */
package com.didi.sdk.foundation.push

import android.util.Log
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.CityApi
import com.didi.sdk.business.api.LoginApi
import java.util.Locale

/** What the push module reads from the app: city, country, sign-in and debug state. */
object SpiDepsApi {

    /** The driver's city id, or -1 without one. */
    @JvmStatic
    fun cityId(): Int = CityApi.getInstance().cityId?.toIntOrNull() ?: -1

    /**
     * The country of the default locale, which is a device setting, not where the device is.
     */
    @JvmStatic
    fun locationCountry(): String = Locale.getDefault().country

    /** The request id bytes as they arrive: already big-endian. */
    @JvmStatic
    fun normalizeBytes(bytes: ByteArray): ByteArray = bytes.copyOf()

    /**
     * The login service then reports sign-in changes to the listener until removeLoginListener is
     * called with the same listener.
     */
    @JvmStatic
    fun addLoginListener(listener: LoginApi.LoginStateListener) = LoginApi.getInstance().addLoginStateListener(listener)

    @JvmStatic
    fun removeLoginListener(listener: LoginApi.LoginStateListener) = LoginApi.getInstance().removeLoginStateListener(listener)

    @JvmStatic
    fun isLogin(): Boolean = LoginApi.getInstance().isLogin

    @JvmStatic
    fun isDebug(): Boolean = AppInfoService.getInstance().isDebuggable

    /**
     * Always logs at info level, whether or not the app is debuggable.
     */
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
