// BouncyCastle's RSAUtil for RSASSA-PSS: the digest part of a JCA signature name and the PSS
// parameters (MGF1 with the same digest, salt as long as the hash).
package unnamed;

import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import org.bouncycastle.jcajce.util.JcaJceHelper;
import org.bouncycastle.tls.HashAlgorithm;

public final class JcaSignatureUtil {
    public static String toSignatureDigestName(String digestName) {
        return digestName.indexOf('-') > 0 ? digestName.replace("-", "") : digestName;
    }

    public static AlgorithmParameterSpec getPssParameterSpec(short hash, String digestName, JcaJceHelper helper) {
        int saltLength = HashAlgorithm.getOutputSize(hash);
        return new PSSParameterSpec(digestName, "MGF1", new MGF1ParameterSpec(digestName), saltLength, 1);
    }
}
