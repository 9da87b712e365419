// BouncyCastle's TlsStreamSigner as SignatureSigner names it: the same thing as StreamSigner.
package unnamed;

import org.bouncycastle.tls.crypto.TlsStreamSigner;

public class Session extends StreamSigner {
    public Session(TlsStreamSigner signer) {
        super(signer);
    }
}
