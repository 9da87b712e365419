// BouncyCastle's TlsException: a failure at TLS session level (PayloadCodec); TlsFatalAlert is one.
package unnamed;

import java.io.IOException;

public class SessionException extends IOException {
    public SessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
