/*
 * Callbacks that a web page host receives when a page starts loading and when it finishes.
 */
package za

import android.webkit.WebView

/** The page's host: told when loading starts and finishes. */
interface WebDelegate {
    fun onProgressStart()
    fun onLoadFinished(view: WebView?)
}
