/*
 * Implements Request2 by asking the wrapped delegate on every call, so the method, URL, response
 * and cancellation state are read live and never cached here.
 */
package hybrid

import android.net.Uri
import network.Response

class Request2Delegate(
    private val delegate: Request2
) : Request2 {
    override fun getMethod(): String? = delegate.getMethod()

    override fun getUrl(): Uri? = delegate.getUrl()

    override fun isSecure(): Boolean = delegate.isSecure()

    override fun isCancelled(): Boolean = delegate.isCancelled()

    override fun getUserAgent(): String? = delegate.getUserAgent()

    override fun isRedirect(): Boolean = delegate.isRedirect()

    override fun getResponse(): Response? = delegate.getResponse()

    override fun getValue(): Any? = delegate.getValue()

    /**
     * Null maps from the delegate pass through as null, not as empty maps.
     */
    override fun getHeaders(): Map<String, String>? = delegate.getHeaders()

    override fun getParams(): Map<String, String>? = delegate.getParams()
}
