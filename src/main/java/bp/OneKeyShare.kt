/*
 * Launches share flows through ShareLauncher in three ways. The first stamps the current page name
 * into the share info and swaps in a page-specific share view for that one launch. The second
 * hands one-key shares to ShareReporter. The third builds a ShareInfo for a single chosen platform
 * and can mark it as a mini-program share. The init block installs DefaultShareView the first time
 * this object is touched, before any of these calls run.
 */
package bp

import androidx.fragment.app.FragmentActivity
import com.didi.onekeyshare.ShareConfig
import com.didi.onekeyshare.ShareLauncher
import com.didi.onekeyshare.entity.OneKeyShareInfo
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.sdk.business.api.TrackerApi
import com.didi.sdk.foundation.share.view.DefaultShareView
import com.didi.sdk.foundation.share.view.PageShareView
import jc.ShareCallbacks
import org.json.JSONObject
import sc.ShareReporter

object OneKeyShare {

    init {
        ShareConfig.getInstance().setShareView(DefaultShareView())
    }

    @JvmStatic
    fun share(activity: FragmentActivity?, shareInfo: ShareInfo) {
        val scene = TrackerApi.getInstance().getPageName(activity)
        val extraInfo: MutableMap<String, String> = HashMap()
        // If the tracker returns no page name for this activity, this throws a
        // NullPointerException.
        extraInfo["page"] = scene!!
        // This replaces any extra map the caller had already set on shareInfo.
        shareInfo.extra = extraInfo
        // Use the page share view for this call only, then restore the default one
        ShareConfig.getInstance().setShareView(PageShareView())
        ShareLauncher.launch(activity, shareInfo, null, null, null)
        // A fresh DefaultShareView is installed here, so later shares use the default view even if
        // another view was set before this call.
        ShareConfig.getInstance().setShareView(DefaultShareView())
    }


    @JvmStatic
    @JvmOverloads
    fun shareOneKey(
        activity: FragmentActivity,
        oneKeyShareInfo: OneKeyShareInfo,
        shareCallback: ShareCallbacks.ShareCallback? = null
    ) {
        ShareReporter.share(activity, oneKeyShareInfo, shareCallback)
    }

    @JvmStatic
    fun shareByPlatform(
        activity: FragmentActivity?,
        title: String?,
        summary: String?,
        url: String?,
        imageURL: String?,
        miniAppInfo: JSONObject?,
        platform: SharePlatform,
        shareCallback: ShareCallbacks.ShareCallback?
    ) {
        // The share is limited to exactly the one platform passed in.
        val targetPlatforms: MutableList<SharePlatform> = ArrayList()
        targetPlatforms.add(platform)
        val shareInfo = ShareInfo().apply {
            this.title = title
            this.content = summary
            this.url = url
            this.imageUrl = imageURL
            this.platforms = targetPlatforms
            // The mini-program fields and the "miniApp" type are set only when miniAppInfo is
            // non-null. A missing key becomes an empty string through optString.
            miniAppInfo?.let {
                val extra: MutableMap<String, String> = HashMap()
                this.extra = extra
                extra["appId"] = it.optString("appId")
                extra["path"] = it.optString("path")
                extra["miniprogramType"] = it.optString("miniprogramType")
                this.type = "miniApp"
            }
        }
        // Unlike share, this launch passes the caller's callback through.
        ShareLauncher.launch(activity, shareInfo, null, shareCallback, null)
    }
}
