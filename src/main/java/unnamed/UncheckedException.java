// Stands for java.io.UncheckedIOException.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Wraps an IOException with a message so it can be thrown unchecked.
 */
public class UncheckedException extends UncheckedIOException {
    public UncheckedException(String message, IOException cause) {
        super(message, cause);
    }
}
