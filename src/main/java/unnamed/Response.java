// BouncyCastle's ASN1Primitive as ChoiceWrapper and ResponseSource name it: the same thing as
// Primitive, with its DER bytes.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class Response extends Primitive {
    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new Asn1OutputStream(bytes).writeAsn1Object(this);
        return bytes.toByteArray();
    }
}
