// Stands for BouncyCastle's org.bouncycastle.tls.OCSPStatusRequest.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.bouncycastle.tls.OCSPStatusRequest;

/**
 * Wraps a BouncyCastle OCSP status request so that callers use only parse and encode.
 */
public class OcspStatusRequest {
    public final OCSPStatusRequest request;

    public OcspStatusRequest(OCSPStatusRequest request) {
        this.request = request;
    }

    /**
     * Reads one request from the input. A read or format error surfaces as IOException before any
     * wrapper is built.
     */
    public static OcspStatusRequest parse(InputStream input) throws IOException {
        return new OcspStatusRequest(OCSPStatusRequest.parse(input));
    }

    public void encode(OutputStream output) throws IOException {
        request.encode(output);
    }
}
