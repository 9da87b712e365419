package unnamed;

import java.io.IOException;

/** Input a ProtoMessage2 merges from, and the exceptions of reading and writing message bytes. */
public interface MessageInput {
    class InputException extends IOException {
        public InputException(String message) {
            super(message);
        }
    }

    class WriteException extends IOException {
        public WriteException(String message) {
            super(message);
        }
    }
}
