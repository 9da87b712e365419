// The nano encoder's failure: EncodeException, a message that cannot be encoded.
package unnamed;

import java.io.IOException;

public final class MessageEncoder {
    public static class EncodeException extends IOException {
        public EncodeException(String message) {
            super(message);
        }
    }
}
