// BouncyCastle's InMemoryRepresentable as ResponseSource implements it: the parsed object, loaded
// in full.
package unnamed;

import java.io.IOException;

public interface ResponseProvider {
    Response getResponse();

    Response fetchResponse() throws IOException;
}
