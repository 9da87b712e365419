/*
 * Adds revocation checking to certificate path building only when the runtime provides
 * PKIXRevocationChecker. The class is looked up once, when this class loads; any failure leaves
 * the field null, and configureRevocation then does nothing.
 */
package unnamed;

import java.security.cert.CertPathBuilder;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.X509Certificate;
import java.util.Map;

public abstract class RevocationCheckerSupport {
    public static final Class<?> revocationCheckerClass;

    static {
        Class<?> cls = null;
        try {
            cls = ClassLoaderUtil.loadClass("java.security.cert.PKIXRevocationChecker");
        } catch (Exception e) {
        }
        revocationCheckerClass = cls;
    }

    public static void configureRevocation(CertPathBuilder certPathBuilder, PKIXBuilderParameters pKIXBuilderParameters, Map<X509Certificate, byte[]> map) {
        if (revocationCheckerClass != null) {
            CertPathRevocationHelper.addRevocationChecker(certPathBuilder, pKIXBuilderParameters, map);
        }
    }
}
