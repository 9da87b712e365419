// The nano output buffer is full before the message is written.
package unnamed;

import java.io.IOException;

public class OutOfSpaceException extends IOException {
    public OutOfSpaceException(String message) {
        super(message);
    }
}
