/*
 * At most two idle views wait here; release returns false once both slots are full, and every call
 * is synchronized.
 */
package oa

import androidx.core.util.Pools
import webview.BridgeWebView

/** Web views kept ready for reuse: acquire gives one, or null when none waits. */
object WebViewPool {
    @JvmField
    val pool: Pools.Pool<BridgeWebView> = Pools.SynchronizedPool(2)
}
