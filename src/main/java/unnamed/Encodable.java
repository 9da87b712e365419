// BouncyCastle's ASN1Encodable in ChoiceWrapper's dialect (toResponse = toASN1Primitive), with
// org.bouncycastle.util.Encodable's getEncoded.
package unnamed;

public interface Encodable extends org.bouncycastle.util.Encodable {
    Response toResponse();
}
