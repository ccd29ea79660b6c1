/*
 * Configures an OkHttpClient.Builder to check server certificates against a key store built from
 * the supplied X.509 streams. Each stream is parsed, stored under its index as alias and closed.
 * The key store then initialises a trust manager factory and a TLS context, whose socket factory
 * and first trust manager are set on the builder. Any failure is rethrown as
 * IllegalStateException.
 */
package app.https;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Makes the client trust the given certificates (X.509 streams) instead of the system ones.
 */
public class CertificateInstaller {
    private final OkHttpClient.Builder builder;

    public CertificateInstaller(OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    public void setCertificates(List<InputStream> certificates) {
        try {
            // Each stream must hold certificate data that an X.509 factory can parse; otherwise an
            // exception is thrown and rethrown below.
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, and a KeyStore must be loaded before any
            // entries are added to it.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // The aliases are just "0", "1" and so on in list order, so entries never collide.
                keyStore.setCertificateEntry(Integer.toString(index++), factory.generateCertificate(certificate));
                certificate.close();
            }
            // The factory builds trust managers that accept only chains ending at the certificates
            // stored above.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null random source
            // makes the context use its default.
            sslContext.init(null, trustManagers, null);
            // OkHttp needs the trust manager along with the socket factory. The cast assumes the
            // first manager from the default factory is an X509TrustManager.
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("Could not install the given certificates", e);
        }
    }
}
