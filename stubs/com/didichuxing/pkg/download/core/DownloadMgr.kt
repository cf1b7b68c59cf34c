// Stand-in for the package-download SDK's manager: it hands out the application context that the
// package store works in.
package com.didichuxing.pkg.download.core

import android.content.Context
import com.peltelin.driver.app.HHDriverApplication

class DownloadMgr {
    companion object {
        @JvmStatic
        fun getContext(): Context = HHDriverApplication.getInstance().applicationContext
    }
}
