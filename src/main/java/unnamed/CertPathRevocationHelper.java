// BouncyCastle JSSE's revocation hook: hands stapled OCSP responses to the PKIXRevocationChecker
// of the builder parameters (or a new one of the builder), as BC's trust manager does.
package unnamed;

import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathChecker;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathChecker;
import java.security.cert.PKIXRevocationChecker;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

public final class CertPathRevocationHelper {
    /**
     * Gives stapled OCSP responses, keyed by certificate, to a revocation checker; an empty map
     * leaves the parameters unchanged.
     */
    public static void addRevocationChecker(CertPathBuilder builder, PKIXBuilderParameters parameters,
            Map<X509Certificate, byte[]> statusResponses) {
        if (statusResponses.isEmpty()) {
            return;
        }
        // getCertPathCheckers hands back copies, so the changed checker reaches the parameters
        // only through setCertPathCheckers below; only the first PKIXRevocationChecker in the list
        // receives the responses.
        List<PKIXCertPathChecker> checkers = parameters.getCertPathCheckers();
        for (PKIXCertPathChecker checker : checkers) {
            if (checker instanceof PKIXRevocationChecker) {
                ((PKIXRevocationChecker) checker).setOcspResponses(statusResponses);
                parameters.setCertPathCheckers(checkers);
                return;
            }
        }
        // With no such checker in the list, the builder's own checker is added only while
        // revocation checking is on and the builder gives a PKIXRevocationChecker; otherwise the
        // responses are dropped.
        if (parameters.isRevocationEnabled()) {
            CertPathChecker checker = builder.getRevocationChecker();
            if (checker instanceof PKIXRevocationChecker) {
                PKIXRevocationChecker revocationChecker = (PKIXRevocationChecker) checker;
                revocationChecker.setOcspResponses(statusResponses);
                parameters.addCertPathChecker(revocationChecker);
            }
        }
    }
}
