/*
 * Signs a precomputed hash with one private key. Each call builds a new JCA Signature for the
 * stored algorithm through the provider's helper and seeds it with the provider's SecureRandom.
 * Subclasses fix the scheme code and the algorithm name.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Objects;

public abstract class AbstractSigner
        implements SignerFactory {

    public final CryptoProvider crypto;
    public final PrivateKey privateKey;
    public final short signatureScheme;
    public final String algorithm;

    public AbstractSigner(CryptoProvider crypto, PrivateKey privateKey, short signatureScheme, String algorithm) {
        Objects.requireNonNull(crypto, "crypto");
        Objects.requireNonNull(privateKey, "privateKey");
        this.crypto = crypto;
        this.privateKey = privateKey;
        this.signatureScheme = signatureScheme;
        this.algorithm = algorithm;
    }

    @Override
    public byte[] sign(SignatureParams coreParams, byte[] hash) throws TlsFatalAlert {
        // A null params object skips the scheme check. Otherwise any scheme other than the one
        // given at construction throws IllegalStateException rather than a TLS alert.
        if (coreParams != null && coreParams.getSignature() != signatureScheme) {
            throw new IllegalStateException();
        }

        try {
            Signature signer = crypto.getHelper().createSignature(algorithm);
            signer.initSign(privateKey, crypto.getSecureRandom());
            if (coreParams == null) {
                // Without params only the 20 bytes starting at offset 16 are signed, so the hash
                // must be at least 36 bytes long.
                signer.update(hash, 16, 20);
            } else {
                signer.update(hash, 0, hash.length);
            }
            return signer.sign();
        } catch (GeneralSecurityException e) {
            // Every GeneralSecurityException, whether from creating, initialising or signing,
            // becomes a fatal alert with code 80 that keeps the cause.
            throw new TlsFatalAlert((short) 80, e);
        }
    }

    @Override
    public StreamSigner createVerifier(SignatureParams cryptoParams) throws TlsFatalAlert {
        return null;
    }
}
