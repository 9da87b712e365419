// The nano field writer's failure: WriteException, a field that cannot be written.
package unnamed;

import java.io.IOException;

public final class ProtoWriter {
    public static class WriteException extends IOException {
        public WriteException(Throwable cause) {
            super(cause);
        }
    }
}
