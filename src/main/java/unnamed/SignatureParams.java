// Stands for BouncyCastle's org.bouncycastle.tls.SignatureAndHashAlgorithm (getSignatureType and
// getSignatureAlgorithm = getSignature).
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;

/**
 * Wraps BouncyCastle's SignatureAndHashAlgorithm; parse and encode use its TLS wire form, one hash
 * byte followed by one signature byte.
 */
public class SignatureParams {
    public final SignatureAndHashAlgorithm algorithm;

    public SignatureParams(SignatureAndHashAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Fails with an IOException if the stream ends before both bytes are read.
     */
    public static SignatureParams parse(InputStream input) throws IOException {
        return new SignatureParams(SignatureAndHashAlgorithm.parse(input));
    }

    public void encode(OutputStream output) throws IOException {
        algorithm.encode(output);
    }

    public short getHash() {
        return algorithm.getHash();
    }

    public short getSignature() {
        return algorithm.getSignature();
    }

    /**
     * getSignature, getSignatureType and getSignatureAlgorithm all return the same signature code,
     * so callers get one value under any of these names.
     */
    public short getSignatureType() {
        return algorithm.getSignature();
    }

    public short getSignatureAlgorithm() {
        return algorithm.getSignature();
    }
}
