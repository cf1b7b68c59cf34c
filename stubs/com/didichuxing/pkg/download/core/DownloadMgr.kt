// Stand-in for the package-download SDK's manager: it hands out the application context that the
// package store works in, and the environment its packages come from.
package com.didichuxing.pkg.download.core

import android.content.Context
import com.peltelin.driver.app.HHDriverApplication

class DownloadMgr {

    /** The download environment's name; empty for the default one. */
    var env: String = ""

    fun getXEnv(): String = env

    companion object {
        private val instance = DownloadMgr()

        @JvmStatic
        fun getInstance(): DownloadMgr = instance

        @JvmStatic
        fun getContext(): Context = HHDriverApplication.getInstance().applicationContext
    }
}
