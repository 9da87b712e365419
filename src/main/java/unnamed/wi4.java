// BouncyCastle's TlsSigner under its shortened name (a = generateRawSignature, b = getStreamSigner).
package unnamed;

import java.io.IOException;
import org.bouncycastle.tls.crypto.TlsStreamSigner;

public interface wi4 {
    byte[] a(l04 algorithm, byte[] hash);

    TlsStreamSigner b(l04 algorithm) throws IOException;
}
