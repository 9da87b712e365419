// A nano message could not be written to its output.
package unnamed;

import java.io.IOException;

public class WriteFailedException extends IOException {
    public WriteFailedException(Throwable cause) {
        super(cause);
    }
}
