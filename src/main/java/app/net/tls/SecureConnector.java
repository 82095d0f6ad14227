package app.net.tls;

import java.io.IOException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Opens HTTPS connections whose server certificate must carry the names pinned for the host, as
 * {@link HostPinningTrustManager} checks them on top of the platform's trust store. The pinned
 * names sit in a hidden table; with it absent, no connection is opened (TlsSetupException).
 */
public final class SecureConnector {

    /**
     * An HTTPS connection to url, not yet connected, trusting only certificates with the names
     * pinned for its host. A URL of another scheme fails the cast to HttpsURLConnection.
     */
    public static HttpsURLConnection openConnection(URL url) throws IOException, TlsSetupException {
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setSSLSocketFactory(pinnedContext(url.getHost()).getSocketFactory());
        return connection;
    }

    /** A TLS context whose trust manager pins the host's names over the platform's default one. */
    private static SSLContext pinnedContext(String host) throws TlsSetupException {
        String[] names = pinnedNames(host);
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager platform = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new HostPinningTrustManager(platform, names[0], names[1])}, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new TlsSetupException(e.getMessage(), e);
        }
    }

    /** The subject host name and the pinned name the host's certificate must carry: a hidden table. */
    private static String[] pinnedNames(String host) throws TlsSetupException {
        throw new TlsSetupException("hidden pinned names absent for " + host);
    }
}
