/*
 * Tears down web views, with both public entry points sharing one detach step that pauses page
 * media and unhooks the view from the view hierarchy. The WebView path then calls destroy(), and
 * the FusionWebView path calls release(). Each method returns true only when it was given a
 * non-null view.
 */
package cn

import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.container.FusionWebView
import kotlin.jvm.JvmStatic

class WebViewUtil {
    companion object {
        /**
         * Java-Friendly方法：对于Kotlin调用者无需迁就
         */
        @JvmStatic
        fun destroyWebView(view: WebView?): Boolean {
            if (view != null) {
                detachAndClean(view)
                view.destroy()
                return true
            } else {
                // A null view is ignored, and false is returned.
                return false
            }
        }

        // Pauses any playing media, then detaches the view from its parent and drops its children.
        private fun detachAndClean(view: WebView) {
            view.loadUrl("javascript:(function(){Array.prototype.slice.call(document.getElementsByTagName('audio')).concat(Array.prototype.slice.call(document.getElementsByTagName('video'))).forEach(function(av){try{av.pause();}catch(e){console.log(e.stack);}});})();");
            view.clearFocus()
            (view.parent as? ViewGroup)?.removeView(view)
            view.removeAllViews()
        }

        /**
         * Java-Friendly方法：对于Kotlin调用者无需迁就
         */
        @JvmStatic
        fun destroyFusionWebView(view: FusionWebView?): Boolean {
            if (view != null) {
                // FusionWebView reaches the WebView-typed helper, so it must be a WebView
                // subclass. Its teardown ends with release() rather than destroy().
                detachAndClean(view)
                view.release()
                return true
            } else {
                return false
            }
        }
    }
}
