// The I/O-level checked exception under RequestException (BouncyCastle's TLS crypto failures are
// IOExceptions).
package unnamed;

import java.io.IOException;

public class BaseException extends IOException {
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
