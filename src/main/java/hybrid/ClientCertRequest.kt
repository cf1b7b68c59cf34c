package hybrid

import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

interface ClientCertRequest : ValueSource {
    fun cancel()

    fun ignore()

    /**
     * Both arrays and their elements may be null, so callers must check before reading them.
     */
    fun getPrincipals(): Array<Principal?>?

    fun getHost(): String?

    fun getPort(): Int

    fun getKeyTypes(): Array<String?>?

    /**
     * @param privateKey the PrivateKey to use with the certificate chain
     * @param chain the certificate chain to answer with
     */
    fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?)
}
