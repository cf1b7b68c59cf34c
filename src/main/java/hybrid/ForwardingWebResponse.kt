/*
 * Wraps a ResponseDelegate and forwards each getter and setter to it, so status, reason phrase,
 * MIME type, encoding, headers, body stream and tag live only in the wrapped object. The wrapper
 * holds no state beyond that reference.
 */
package hybrid

import java.io.InputStream

class ForwardingWebResponse(
    private val delegate: ResponseDelegate,
) : ResponseDelegate {
    /**
     * Status code and reason phrase are set together in one call, while getStatusCode and
     * getReasonPhrase read them back separately.
     */
    override fun setStatusAndReason(statusCode: Int, reasonPhrase: String) {
        delegate.setStatusAndReason(statusCode, reasonPhrase)
    }

    override fun getData(): InputStream? {
        return delegate.getData()
    }

    override fun getStatusCode(): Int {
        return delegate.getStatusCode()
    }

    override fun setEncoding(encoding: String?) {
        delegate.setEncoding(encoding)
    }

    override fun setData(data: InputStream?) {
        return delegate.setData(data)
    }

    override fun setMimeType(mimeType: String?) {
        delegate.setMimeType(mimeType)
    }

    override fun getResponseHeaders(): Map<String, String>? {
        return delegate.getResponseHeaders()
    }

    override fun getTag(): Any? {
        return delegate.getTag()
    }

    override fun getMimeType(): String? {
        return delegate.getMimeType()
    }

    /**
     * The map, or null, is handed to the delegate unchanged.
     */
    override fun setResponseHeaders(headers: Map<String, String>?) {
        delegate.setResponseHeaders(headers)
    }

    override fun getEncoding(): String? {
        return delegate.getEncoding()
    }

    override fun getReasonPhrase(): String? {
        return delegate.getReasonPhrase()
    }
}
