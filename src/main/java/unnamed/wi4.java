// BouncyCastle's TlsSigner under its shortened name (a = generateRawSignature, b = getStreamSigner).
package unnamed;

import java.io.IOException;

public interface wi4 {
    byte[] a(l04 algorithm, byte[] hash);

    xi4 b(l04 algorithm) throws IOException;
}
