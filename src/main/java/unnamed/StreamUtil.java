// Stands for BouncyCastle's org.bouncycastle.tls.TlsProtocol as its output stream and the
// extension parser use it (closeOutput = close, flushOutput = flush, writeOutput =
// writeApplicationData, assertEmpty).
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.bouncycastle.tls.TlsProtocol;

public class StreamUtil {
    public final TlsProtocol protocol;

    public StreamUtil(TlsProtocol protocol) {
        this.protocol = protocol;
    }

    // Data left over after a structure has been parsed is a decode error (alert 50).
    public static void assertEmpty(ByteArrayInputStream input) throws IOException {
        if (input.available() > 0) {
            throw new TlsFatalAlert((short) 50);
        }
    }

    public void closeOutput() throws IOException {
        protocol.close();
    }

    public void flushOutput() throws IOException {
        protocol.flush();
    }

    public void writeOutput(byte[] buffer, int offset, int length) throws IOException {
        protocol.writeApplicationData(buffer, offset, length);
    }
}
