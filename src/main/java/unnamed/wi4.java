// BouncyCastle's TlsSigner under its shortened name (a = generateRawSignature, b = getStreamSigner).
package unnamed;

import java.io.IOException;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.tls.crypto.TlsStreamSigner;

public interface wi4 {
    byte[] a(SignatureAndHashAlgorithm algorithm, byte[] hash);

    TlsStreamSigner b(SignatureAndHashAlgorithm algorithm) throws IOException;
}
