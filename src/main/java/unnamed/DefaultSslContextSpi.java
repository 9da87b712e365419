/*
 * SSL context engine that is set up with ConfigurableSslContextSpi's default key and trust
 * managers and cannot be initialised again. The nested holder loads both manager arrays once in
 * its static initializer and keeps any failure. The constructor then either rethrows that failure
 * as KeyManagementException or installs the arrays through the parent's engineInit.
 */
package unnamed;

import java.security.KeyManagementException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

public class DefaultSslContextSpi extends ConfigurableSslContextSpi {

    public static class DefaultManagers {
        public static final Exception initException;
        public static final KeyManager[] keyManagers;
        public static final TrustManager[] trustManagers;

        static {
            Exception exception = null;
            TrustManager[] trustManagerArr = null;
            KeyManager[] keyManagerArr;
            // If either lookup throws, both arrays end up null and the exception is recorded, so
            // callers never see one array set without the other.
            try {
                keyManagerArr = ConfigurableSslContextSpi.defaultKeyManagers();
                trustManagerArr = ConfigurableSslContextSpi.defaultTrustManagers();
            } catch (Exception e) {
                exception = e;
                keyManagerArr = null;
            }
            initException = exception;
            keyManagers = keyManagerArr;
            trustManagers = trustManagerArr;
        }

        public static Exception getInitException() {
            return initException;
        }

        public static KeyManager[] getKeyManagers() {
            return keyManagers;
        }

        public static TrustManager[] getTrustManagers() {
            return trustManagers;
        }
    }

    public DefaultSslContextSpi(boolean useTrustManagers, SslContextOptions propertyFileName) throws KeyManagementException {
        super(useTrustManagers, propertyFileName, null);
        // The holder's static initializer runs only once, so after a failed lookup every
        // construction fails with the same stored cause.
        if (DefaultManagers.getInitException() != null) {
            throw new KeyManagementException("Default key/trust managers unavailable", DefaultManagers.getInitException());
        }
        // super.engineInit is called directly because this class's own engineInit override always
        // throws.
        super.engineInit(DefaultManagers.getKeyManagers(), DefaultManagers.getTrustManagers(), null);
    }

    @Override
    public void engineInit(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom) throws KeyManagementException {
        // Any later engineInit call is refused, so the managers installed by the constructor
        // cannot be replaced.
        throw new KeyManagementException("Default SSLContext is initialized automatically");
    }
}
