/*
 * Wraps another ClientCertRequest and forwards each overridden call, including getValue from
 * ValueSource, straight to it, returning whatever the wrapped request returns.
 */
package hybrid

import android.content.Context
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

class ContextualClientCertRequest(
    private val delegate: ClientCertRequest,
    context: Context,
) : ClientCertRequest {  // The context is accepted but not kept.
    override fun cancel() {
        return delegate.cancel()
    }

    override fun ignore() {
        return delegate.ignore()
    }

    override fun getPrincipals(): Array<Principal?>? {
        return delegate.getPrincipals()
    }

    override fun getHost(): String? {
        return delegate.getHost()
    }

    override fun getPort(): Int {
        return delegate.getPort()
    }

    override fun getKeyTypes(): Array<String?>? {
        return delegate.getKeyTypes()
    }

    override fun getValue(): Any? {
        return delegate.getValue()
    }

    /**
     * Hands the key and chain to the wrapped request unchanged, nulls included, so answering the
     * certificate request is left entirely to the delegate.
     */
    override fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?) {
        return delegate.proceed(privateKey, chain)
    }
}
