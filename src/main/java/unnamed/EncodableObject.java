// BouncyCastle's ASN1Object in ChoiceWrapper's dialect: its encoding is that of toResponse().
package unnamed;

import java.io.IOException;

public abstract class EncodableObject implements Encodable {
    @Override
    public byte[] getEncoded() throws IOException {
        return toResponse().getEncoded();
    }
}
