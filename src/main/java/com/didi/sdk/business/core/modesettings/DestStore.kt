/*
 * Stores one picked title in private shared preferences through the app context. saveTitle writes
 * asynchronously with apply, and getTitle returns null until a title has been saved.
 */
package com.didi.sdk.business.core.modesettings

import android.content.Context
import com.didi.sdk.business.api.AppContextProvider

/** The destination level the driver picked, kept in preferences. */
object DestStore {
    private const val PREFS = "dest_store"
    private const val KEY_TITLE = "dest_level_title"

    private fun prefs() = AppContextProvider.getInstance().appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun saveTitle(title: String?) {
        // Saving null removes the key, so getTitle returns null again.
        prefs().edit().putString(KEY_TITLE, title).apply()
    }

    @JvmStatic
    fun getTitle(): String? = prefs().getString(KEY_TITLE, null)
}
