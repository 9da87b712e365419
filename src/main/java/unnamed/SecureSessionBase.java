/*
 * Holds a private key, key id and identity for signing through h22, and offers streaming
 * signatures only. The one-shot byte-array signer a always throws. b validates the requested
 * algorithm and then asks crypto.V for a signer.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Objects;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.tls.crypto.TlsStreamSigner;

public abstract class SecureSessionBase implements wi4 {
    public final h22 crypto;
    public final PrivateKey privateKey;
    public final short keyId;
    public final String identity;

    public SecureSessionBase(h22 crypto, PrivateKey privateKey, short keyId, String identity) {
        // Fails fast on a null crypto or key; identity is not checked and may be null.
        Objects.requireNonNull(crypto, "crypto");
        Objects.requireNonNull(privateKey, "privateKey");
        this.crypto = crypto;
        this.privateKey = privateKey;
        this.keyId = keyId;
        this.identity = identity;
    }

    @Override
    public byte[] a(SignatureAndHashAlgorithm sp, byte[] md) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TlsStreamSigner b(SignatureAndHashAlgorithm sp) throws IOException {
        // The request must be non-null, its signature must equal keyId and its hash must be
        // exactly 8. Anything else throws IllegalStateException.
        if (sp == null || sp.getSignature() != this.keyId || sp.getHash() != 8)
            throw new IllegalStateException();

        return crypto.V(identity, null, privateKey, false);
    }
}
