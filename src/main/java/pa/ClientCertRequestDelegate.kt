/*
 * Adapts a possibly null Android WebView ClientCertRequest to the CertRequestDelegate interface by
 * forwarding each call to it. Every forward is a safe call, so with no request the cancel, ignore
 * and proceed actions do nothing, queries return null, and getPort returns -1. getOrigin hands
 * back the wrapped request itself.
 */
package pa

import android.os.Build
import android.webkit.ClientCertRequest
import androidx.annotation.RequiresApi
import hybrid.CertRequestDelegate
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ClientCertRequestDelegate(@JvmField val clientCertRequest: ClientCertRequest?): CertRequestDelegate {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun cancel() {
        clientCertRequest?.cancel()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun ignore() {
        clientCertRequest?.ignore()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getPrincipals(): Array<Principal>? {
        return clientCertRequest?.principals
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getPort(): Int {
        // With no wrapped request the port comes back as -1, a value that cannot be a real port,
        // so callers can tell it apart.
        return clientCertRequest?.port ?: -1
    }

    override fun getKeyTypes(): Array<String>? {
        return clientCertRequest?.keyTypes
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate>?) {
        // The key and chain are passed through unchanged, including nulls.
        clientCertRequest?.proceed(privateKey, chain)
    }

    override fun getOrigin(): Any? {
        return clientCertRequest
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getHost(): String? {
        return clientCertRequest?.host
    }
}
