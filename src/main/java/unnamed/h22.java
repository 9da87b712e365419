// BouncyCastle's JcaTlsCrypto under its shortened name: the same thing as CryptoProvider
// (V = createStreamSigner).
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import org.bouncycastle.jcajce.util.JcaJceHelper;
import org.bouncycastle.tls.crypto.TlsStreamSigner;

/**
 * Adds V to CryptoProvider, which builds a stream signer and hands it back wrapped in
 * StreamSigner.
 */
public class h22 extends CryptoProvider {
    public h22(JcaJceHelper helper, SecureRandom entropySource, SecureRandom nonceEntropySource) {
        super(helper, entropySource, nonceEntropySource);
    }

    /**
     * A TlsFatalAlert from createStreamSigner is rethrown as a new IOException with the alert as
     * its cause; any other exception passes through as is.
     */
    public TlsStreamSigner V(String algorithmName, AlgorithmParameterSpec parameter, PrivateKey privateKey, boolean needsRandom)
            throws IOException {
        try {
            return new StreamSigner(createStreamSigner(algorithmName, parameter, privateKey, needsRandom));
        } catch (TlsFatalAlert e) {
            throw new IOException(e);
        }
    }
}
