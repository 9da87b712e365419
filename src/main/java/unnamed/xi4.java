// BouncyCastle's TlsStreamSigner under its shortened name: the same thing as StreamSigner.
package unnamed;

import org.bouncycastle.tls.crypto.TlsStreamSigner;

public class xi4 extends StreamSigner {
    public xi4(TlsStreamSigner signer) {
        super(signer);
    }
}
