// BouncyCastle's ASN1StreamParser as ResponseSource uses it: reads the elements of a sequence.
package unnamed;

import java.io.IOException;

public interface ContentSource {
    ElementVector readElements() throws IOException;
}
