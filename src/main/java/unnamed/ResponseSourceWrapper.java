package unnamed;

import java.io.IOException;

public class ResponseSourceWrapper implements Call {
    public ResponseSource source;

    public ResponseSourceWrapper(ResponseSource responseSource) {
        source = responseSource;
    }

    @Override
    public Response executeUnchecked() {
        // Rethrows an IOException as unchecked, keeping its message and the original as the cause.
        try {
            return execute();
        } catch (IOException ex) {
            throw new UncheckedException(ex.getMessage(), ex);
        }
    }

    @Override
    public Response execute() throws IOException {
        // Each call wraps the source's current data in a new ResponseImpl.
        return new ResponseImpl(source.getData());
    }
}
