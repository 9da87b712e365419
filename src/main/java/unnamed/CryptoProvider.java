// Stands for BouncyCastle's JcaTlsCrypto (getDigestName for a TLS hash algorithm, and
// createStreamSigner made reachable for the signers).
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import org.bouncycastle.jcajce.util.JcaJceHelper;
import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCrypto;

/**
 * Adds to JcaTlsCrypto a lookup of digest names and a signer creation whose result comes wrapped
 * in Session.
 */
public class CryptoProvider extends JcaTlsCrypto {
    public CryptoProvider(JcaJceHelper helper, SecureRandom entropySource, SecureRandom nonceEntropySource) {
        super(helper, entropySource, nonceEntropySource);
    }

    // TLS HashAlgorithm codes 1..6 are MD5, SHA-1, SHA-224, SHA-256, SHA-384, SHA-512.
    public String getDigestName(short hashAlgorithm) {
        // Maps TLS hash codes to JCA digest names, so 4 gives SHA-256; 0, 7 or any other code
        // throws IllegalArgumentException.
        switch (hashAlgorithm) {
            case 1:
                return "MD5";
            case 2:
                return "SHA-1";
            case 3:
                return "SHA-224";
            case 4:
                return "SHA-256";
            case 5:
                return "SHA-384";
            case 6:
                return "SHA-512";
            default:
                throw new IllegalArgumentException("invalid HashAlgorithm: " + hashAlgorithm);
        }
    }

    public Session createStreamSigner(String algorithmName, AlgorithmParameterSpec parameter, PrivateKey privateKey,
            boolean needsRandom) throws TlsFatalAlert {
        try {
            // The parent's stream signer is wrapped in a Session, so callers receive that type.
            return new Session(super.createStreamSigner(algorithmName, parameter, privateKey, needsRandom));
        } catch (IOException e) {
            // An IOException from the parent becomes a TlsFatalAlert with alert code 80
            // (internal_error in TLS), keeping the original as its cause.
            throw new TlsFatalAlert((short) 80, e);
        }
    }
}
