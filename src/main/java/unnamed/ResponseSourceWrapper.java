/*
 * Adapts a ContentSource into a ResponseProvider by packaging the source's elements as a
 * CompositeElement. getResponse is the unchecked variant and rethrows any IOException as
 * UncheckedException with the same message and cause.
 */
package unnamed;

import java.io.IOException;

public class ResponseSourceWrapper implements ResponseProvider {
    public ContentSource source;

    public ResponseSourceWrapper(ContentSource responseSource) {
        source = responseSource;
    }

    @Override
    public Response getResponse() {
        try {
            return fetchResponse();
        } catch (IOException ex) {
            throw new UncheckedException(ex.getMessage(), ex);
        }
    }

    @Override
    public Response fetchResponse() throws IOException {
        // Each call wraps the source's current elements in a new definite-length sequence.
        return new CompositeElement(source.readElements());
    }
}
