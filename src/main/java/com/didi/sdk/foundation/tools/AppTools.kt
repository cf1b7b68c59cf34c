/*
 * Exposes static helpers that read values and services from shared singletons: context and
 * application from AppContextProvider, app metadata from AppInfoService, logging through
 * LogService.logger(), pages from PageServiceProvider, and dialog lookup, dialog creation and
 * event registration from their providers. No state is kept here, and each call asks the provider
 * again, so results reflect whatever the provider holds at that moment. @JvmStatic and
 * @JvmOverloads let Java callers write AppTools.logInfo(msg) directly, without going through
 * Companion.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DialogLookup
import com.didi.sdk.business.api.DialogLookupProvider
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DialogServices
import com.didi.sdk.business.api.EventDispatcher
import com.didi.sdk.business.api.EventDispatchers
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.PageServiceProvider
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class AppTools {

    companion object {

        @JvmStatic
        fun appContext(): Context {
            return AppContextProvider.getInstance().appContext
        }

        @JvmStatic
        fun getApplication(): Application {
            return AppContextProvider.getInstance().app
        }

        /**
         * Unlike appContext and getApplication this is nullable, so callers must handle the case
         * where the provider holds no FragmentActivity.
         */
        @JvmStatic
        fun getFragmentActivity(): FragmentActivity? {
            return AppContextProvider.getInstance().fragmentActivity
        }

        @JvmStatic
        fun appName(): String {
            return AppInfoService.getInstance().appName
        }

        @JvmStatic
        fun appPackageName(): String {
            return AppInfoService.getInstance().packageName
        }

        @JvmStatic
        fun appVersionCode(): Int {
            return AppInfoService.getInstance().versionCode
        }

        @JvmStatic
        fun isDebuggable(): Boolean {
            return AppInfoService.getInstance().isDebuggable
        }

        @JvmOverloads
        @JvmStatic
        fun logInfo(msg: String?, throwable: Throwable? = null) {
            LogService.logger().info(msg, throwable)
        }

        // The throwable is accepted but only the message is logged.
        @JvmOverloads
        @JvmStatic
        fun logError(msg: String?, throwable: Throwable? = null) {
            LogService.logger().error(msg)
        }

        /**
         * Returns null when the provider knows no top page; the bring-to-front helpers in AppUtil
         * check for this before reading taskId.
         */
        @JvmStatic
        fun topActivity(): FragmentActivity? {
            return PageServiceProvider.getInstance().topActivity
        }

        @JvmStatic
        fun launcherPageClass(): Class<out Activity> {
            return PageServiceProvider.getInstance().launcherPageClz
        }

        @JvmStatic
        fun innerLauncherPageClass(): Class<out Activity> {
            return PageServiceProvider.getInstance().innerLauncherPageClz
        }

        /**
         * A null result comes straight from the lookup provider's find for the given name.
         */
        @JvmStatic
        fun findDialog(name: String): DialogLookup.Result? {
            return DialogLookupProvider.getInstance().find(name)
        }

        /**
         * Returns whatever DialogServices produces, which may be null, so callers must check the
         * result before showing it.
         */
        @JvmStatic
        fun createDialogFragment(
            context: Context,
            dialogInfo: DialogServiceProvider.DialogInfo
        ): DialogFragment? {
            return DialogServices.getInstance().createDialogFragment(context, dialogInfo)
        }

        @JvmStatic
        fun registerListener(listener: EventDispatcher.Listener) {
            EventDispatchers.getInstance().register(listener)
        }
    }
}
