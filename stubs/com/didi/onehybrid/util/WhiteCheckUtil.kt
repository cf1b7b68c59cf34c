// Stand-in for the hybrid engine's white-screen check: it records each check it is asked for
// (the engine's renderer inspection is not here).
package com.didi.onehybrid.util

import android.webkit.WebView
import com.didi.onehybrid.devmode.FusionRuntimeInfo

class WhiteCheckUtil {

    enum class CheckScene { ON_PROGRESS_CHANGED, ON_PAGE_FINISHED }

    val checks = mutableListOf<Pair<CheckScene, String?>>()

    fun ninetyfiveapbziaps(view: WebView, scene: CheckScene, url: String?, info: FusionRuntimeInfo) {
        checks += scene to url
    }
}
