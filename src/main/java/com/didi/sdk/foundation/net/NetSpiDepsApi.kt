package com.didi.sdk.foundation.net

import android.content.Context
import com.didi.sdk.business.api.QuavaRa
import com.didi.sdk.business.api.Logger

class NetSpiDepsApi {

    companion object {

        /**
         * QuavaRa.getInstance() runs on the first kvItem call, not at class load; default lazy
         * is synchronized, so it runs once across threads.
         */
        private val quavaRa = lazy {
            QuavaRa.getInstance()
        }

        private val logger = lazy {
            Logger.getInstance()
        }

        private fun quavaRaInstance() = quavaRa.value

        // Return type stays the storage's platform type, so no null check is added here.
        @JvmStatic
        fun kvItem(name: String) = quavaRaInstance().getItem(name)

        private fun loggerInstance() = logger.value

        /**
         * JvmOverloads gives Java callers a one-argument form that passes a null throwable.
         */
        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, e: Throwable? = null) {
            return loggerInstance().d(msg, e)
        }

        @JvmStatic
        @JvmOverloads
        fun logInfo(msg: String?, e: Throwable? = null) {
            return loggerInstance().i(msg, e)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, e: Throwable? = null) {
            return loggerInstance().w(msg, e)
        }

        @JvmStatic
        @JvmOverloads
        fun logError(msg: String?, e: Throwable? = null) {
            return loggerInstance().e(msg, e)
        }

        @JvmStatic
        fun setTipsMsg(tipsMsg: String?) {
            // Dropped silently when no init callback is registered; the other getters return null
            // then.
            NetRequestManager.getInstance().getInitCallBack()?.onTipsMsg(tipsMsg)
        }

        @JvmStatic
        fun getPages(): MutableList<String>? {
            return NetRequestManager.getInstance().getInitCallBack()?.getPages()
        }

        @JvmStatic
        fun isDebuggable(): Boolean {
            // Reports not debuggable while no init callback is registered.
            return NetRequestManager.getInstance().getInitCallBack()?.isDebuggable() ?: false
        }

        @JvmStatic
        fun getAppContext(): Context? {
            return NetRequestManager.getInstance().getInitCallBack()?.getAppContext()
        }

        /** The base URL of the request config, or null before init. */
        @JvmStatic
        fun getDefaultBaseUrl(): String? {
            return NetRequestManager.getInstance().getInitCallBack()?.getRequestConfig()?.getBaseUrl()
        }

        @JvmStatic
        fun getKey(): String? {
            return NetRequestManager.getInstance().getInitCallBack()?.getKey()
        }
    }
}
