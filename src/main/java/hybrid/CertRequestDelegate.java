/*
 * Lets a web handler see the host, port, key types and principals of a client certificate request,
 * then answer it by proceeding with a key and chain, ignoring it, or cancelling it.
 */
package hybrid;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * A server's request for a client certificate, as the web handlers answer it.
 */
public interface CertRequestDelegate {
    void cancel();

    void ignore();

    Principal[] getPrincipals();

    String getHost();

    int getPort();

    String[] getKeyTypes();

    void proceed(PrivateKey privateKey, X509Certificate[] chain);

    /** The platform request it wraps. */
    Object getOrigin();
}
