/*
 * Holds a certificate status request of type 1 or 2 whose body is an OcspStatusRequest. It reads
 * and writes the request as a one-byte type followed by a length-prefixed opaque body.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CertificateStatusRequest {
    public short statusType;
    public Object request;

    public CertificateStatusRequest(short statusType, Object request) {
        if (!isValidRequest(statusType, request)) {
            throw new IllegalArgumentException("'request' is not an instance of the correct type");
        }
        this.statusType = statusType;
        this.request = request;
    }

    /**
     * An unsupported type throws instead of returning false; for the two supported types, the
     * result depends only on the request's class.
     */
    public static boolean isValidRequest(short statusType, Object request) {
        if (statusType != 1 && statusType != 2) {
            throw new IllegalArgumentException("'statusType' is an unsupported CertificateStatusType");
        }
        return request instanceof OcspStatusRequest;
    }

    public static CertificateStatusRequest parse(InputStream input) throws IOException {
        short statusType = TlsStreamUtil.readUint8(input);
        byte[] data = TlsStreamUtil.readOpaque(input);
        ByteArrayInputStream byteInput = new ByteArrayInputStream(data);
        Object request;
        if (statusType == 1 || statusType == 2) {
            request = OcspStatusRequest.parse(byteInput);
        } else {
            throw new TlsFatalAlert((short) 50);
        }
        // Rejects any bytes left in the body after the OCSP request has been parsed.
        StreamUtil.assertEmpty(byteInput);
        return new CertificateStatusRequest(statusType, request);
    }

    public void encode(OutputStream output) throws IOException {
        TlsStreamUtil.writeUint8(statusType, output);

        // The body is encoded into a buffer first so its length can be written as the opaque
        // prefix.
        ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
        if (statusType == 1 || statusType == 2) {
            ((OcspStatusRequest) request).encode(byteOutput);
        } else {
            // The constructor accepts only 1 or 2, so this is reached only if the public field was
            // changed afterwards.
            throw new TlsFatalAlert((short) 80);
        }
        TlsStreamUtil.writeOpaque(byteOutput.toByteArray(), output);
    }
}
