// Stands for BouncyCastle's org.bouncycastle.tls.TlsUtils (readOpaque/writeOpaque = the 16-bit
// length forms; usesSignatureParams = isTLSv12).
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.bouncycastle.tls.TlsContext;
import org.bouncycastle.tls.TlsUtils;

/**
 * Forwards to BouncyCastle's TlsUtils for one-byte unsigned values, length-prefixed byte strings
 * and the TlsUtils.isTLSv12 check of a context.
 */
public final class TlsStreamUtil {
    public static short readUint8(InputStream input) throws IOException {
        // Returned as short so the whole 0 to 255 range fits.
        return TlsUtils.readUint8(input);
    }

    public static void writeUint8(short value, OutputStream output) throws IOException {
        TlsUtils.writeUint8(value, output);
    }

    public static byte[] readOpaque(InputStream input) throws IOException {
        // Reads a two-byte big-endian length, then that many bytes; e.g. 00 03 and three bytes
        // give a 3-byte array.
        return TlsUtils.readOpaque16(input);
    }

    public static void writeOpaque(byte[] data, OutputStream output) throws IOException {
        // The length goes first as two bytes, so data over 65535 bytes is rejected.
        TlsUtils.writeOpaque16(data, output);
    }

    public static boolean usesSignatureParams(TlsContext context) {
        return TlsUtils.isTLSv12(context);
    }
}
