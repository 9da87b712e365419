// BouncyCastle JSSE's SSLContextSpi (ProvSSLContextSpi, package-private there): hands on to a
// TLS SSLContext of the BouncyCastle JSSE provider built with the given crypto provider; the
// default key and trust managers come from the platform's default factories.
package unnamed;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;

/**
 * Every engine method forwards to one inner SSLContext made in the constructor, so engineInit must
 * run before any socket factory, engine or session context is taken, as SSLContext requires.
 */
public class ConfigurableSslContextSpi extends SSLContextSpi {
    public final SSLContext context;

    /**
     * A null cryptoProvider is replaced with a new SslContextOptions; a missing "TLS" algorithm
     * becomes IllegalStateException, since a constructor here can throw no checked exception.
     */
    public ConfigurableSslContextSpi(boolean isInFipsMode, SslContextOptions cryptoProvider, List<String> protocols) {
        try {
            this.context = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider(isInFipsMode,
                    cryptoProvider != null ? cryptoProvider : new SslContextOptions()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Initialises the platform's default-algorithm KeyManagerFactory with a null key store and
     * password, so its key managers hold no keys supplied by this code.
     */
    public static KeyManager[] defaultKeyManagers() throws Exception {
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(null, null);
        return factory.getKeyManagers();
    }

    /**
     * A null KeyStore makes the factory use the platform's default trust store; the cast picks
     * init(KeyStore) over init(ManagerFactoryParameters).
     */
    public static TrustManager[] defaultTrustManagers() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        return factory.getTrustManagers();
    }

    /**
     * Null arrays or a null SecureRandom let the inner context fall back to its own defaults, as
     * SSLContext.init allows.
     */
    @Override
    public void engineInit(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom)
            throws KeyManagementException {
        context.init(keyManagers, trustManagers, secureRandom);
    }

    @Override
    public SSLSocketFactory engineGetSocketFactory() {
        return context.getSocketFactory();
    }

    @Override
    public SSLServerSocketFactory engineGetServerSocketFactory() {
        return context.getServerSocketFactory();
    }

    @Override
    public SSLEngine engineCreateSSLEngine() {
        return context.createSSLEngine();
    }

    @Override
    public SSLEngine engineCreateSSLEngine(String host, int port) {
        return context.createSSLEngine(host, port);
    }

    @Override
    public SSLSessionContext engineGetServerSessionContext() {
        return context.getServerSessionContext();
    }

    @Override
    public SSLSessionContext engineGetClientSessionContext() {
        return context.getClientSessionContext();
    }
}
