/*
 * Stores each user's switch value in private shared preferences, keyed by uid and using the
 * session's uid and token. A single shared instance, sync, serves every caller.
 */
package com.sdk.address.util

import android.content.Context
import com.didi.sdk.business.api.AppContextProvider
import session.SessionStore

/** Keeps the common-address sync switch on this phone, per user. */
class CommonAddressSync private constructor() {

    private val prefs get() = AppContextProvider.getInstance().appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getUid(): String? = SessionStore.getUid()

    fun getToken(): String? = SessionStore.getToken()

    fun updateSwitch(uid: String?, token: String?, switchOn: Int) {
        // A missing or empty uid or token skips the write, so nothing is stored without a session.
        if (uid.isNullOrEmpty() || token.isNullOrEmpty()) return
        prefs.edit().putInt(uid, switchOn).apply()
    }


    companion object {
        private const val PREFS = "common_address_sync"
        val sync = CommonAddressSync()
    }
}
