/*
 * Adapts a possibly null WebResourceResponse to the ResponseDelegate interface, forwarding each
 * getter and setter to the matching property of the wrapped response. Because every access is a
 * safe call, with no response the setters do nothing, the getters return null and getStatusCode
 * returns -1. getOrigin returns the wrapped response object itself.
 */
package pa

import android.os.Build
import android.webkit.WebResourceResponse
import androidx.annotation.RequiresApi
import hybrid.ResponseDelegate
import java.io.InputStream

class WebResourceResponseDelegate(@JvmField val webResourceResponse: WebResourceResponse?): ResponseDelegate {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setStatus(statusCode: Int, reasonPhrase: String) {
        // The platform sets the code and the phrase together in one call, so this setter takes
        // both.
        webResourceResponse?.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase)
    }

    override fun getData(): InputStream? {
        return webResourceResponse?.data
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getStatusCode(): Int {
        // -1 stands for a missing response, never a real HTTP status.
        return webResourceResponse?.statusCode ?: -1
    }

    override fun setEncoding(encoding: String?) {
        webResourceResponse?.encoding = encoding
    }

    override fun setData(data: InputStream?) {
        webResourceResponse?.data = data
    }

    override fun setMimeType(mimeType: String?) {
        webResourceResponse?.mimeType = mimeType
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getResponseHeaders(): MutableMap<String, String>? {
        return webResourceResponse?.responseHeaders
    }

    override fun getOrigin(): Any? {
        return webResourceResponse
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getReasonPhrase(): String? {
        return webResourceResponse?.reasonPhrase
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setResponseHeaders(responseHeaders: MutableMap<String, String>?) {
        // The given map replaces the current headers, and null is passed through as is.
        webResourceResponse?.responseHeaders = responseHeaders
    }

    override fun getEncoding(): String? {
        return webResourceResponse?.encoding
    }

    override fun getMimeType(): String? {
        return webResourceResponse?.mimeType
    }
}
