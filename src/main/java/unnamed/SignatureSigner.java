/*
 * Creates RSA-PSS stream signers for a single signature algorithm fixed at construction. The
 * one-shot sign method always throws, so callers must use createSigner.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

public class SignatureSigner implements KeyExchange {
    public final CryptoProvider crypto;
    public final PrivateKey privateKey;
    public final short signatureAlgorithm;

    public SignatureSigner(CryptoProvider crypto, PrivateKey privateKey, short signatureAlgorithm) {
        if (crypto == null) {
            // requireNonNull throws a NullPointerException whose message is the parameter name.
            Objects.requireNonNull(crypto, "crypto");
        }
        if (privateKey == null) {
            Objects.requireNonNull(privateKey, "privateKey");
        }
        if (!SignatureAlgorithms.isSupported(signatureAlgorithm)) {
            throw new IllegalArgumentException("signatureAlgorithm");
        }
        this.crypto = crypto;
        this.privateKey = privateKey;
        this.signatureAlgorithm = signatureAlgorithm;
    }

    @Override
    public byte[] sign(SignatureParams param, byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Session createSigner(SignatureParams params) throws TlsFatalAlert {
        // Callers must pass parameters that name this signer's algorithm and hash code 8; anything
        // else throws.
        if (params == null || params.getSignatureAlgorithm() != this.signatureAlgorithm || params.getHash() != 8) {
            throw new IllegalStateException();
        }
        short hash = SignatureAlgorithms.getHashAlgorithm(this.signatureAlgorithm);
        String digestName = this.crypto.getDigestName(hash);
        // The JCA name joins the digest's signature form with WITHRSAANDMGF1. The PSS parameters
        // come from the same hash, so the two agree.
        String str = JcaSignatureUtil.toSignatureDigestName(digestName) + "WITHRSAANDMGF1";
        AlgorithmParameterSpec param = JcaSignatureUtil.getPssParameterSpec(hash, digestName, this.crypto.getHelper());
        return this.crypto.createStreamSigner(str, param, this.privateKey, true);
    }
}
