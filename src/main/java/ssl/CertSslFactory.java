/*
 * Builds a TLS socket factory whose only trust manager is a CertTrustManager made from one
 * certificate given as text. The constructor parses the certificate, registers the trust manager
 * in a new SSLContext and keeps the resulting factory; both fields are final and fixed once built.
 */
package ssl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class CertSslFactory {
    public final CertTrustManager trustManager;
    public final SSLSocketFactory socketFactory;

    public CertSslFactory(String certStr) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        this.trustManager = new CertTrustManager(parseCertificate(certStr));
        // No key managers are passed, so no client certificate is offered, and a null SecureRandom
        // selects the default source.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{this.trustManager}, null);
        this.socketFactory = sslContext.getSocketFactory();
    }

    public static X509Certificate parseCertificate(String certStr) {
        // Null or blank text returns null rather than throwing, and that null is passed to the
        // CertTrustManager constructor.
        if (certStr == null || certStr.trim().isEmpty()) {
            return null;
        }
        // getBytes uses the platform default charset; X.509 parsing accepts DER bytes or Base64
        // text between BEGIN and END markers.
        InputStream inputStream = new ByteArrayInputStream(certStr.getBytes());
        try {
            // Any parse failure is printed and thrown, so no factory is built without the
            // certificate that was given.
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("invalid certificate", e);
        } finally {
            try {
                inputStream.close();
            } catch (Throwable th) {
            }
        }
    }

    public SSLSocketFactory getSocketFactory() {
        return this.socketFactory;
    }
}
