// Stands for BouncyCastle's TlsStreamSigner: a signer fed through an output stream.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import org.bouncycastle.tls.crypto.TlsStreamSigner;

/**
 * Forwards both calls to the wrapped signer. Bytes written to its output stream are what
 * getSignature signs, so all data must be written first.
 */
public class StreamSigner implements TlsStreamSigner {
    public final TlsStreamSigner signer;

    public StreamSigner(TlsStreamSigner signer) {
        this.signer = signer;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return signer.getOutputStream();
    }

    @Override
    public byte[] getSignature() throws IOException {
        return signer.getSignature();
    }
}
