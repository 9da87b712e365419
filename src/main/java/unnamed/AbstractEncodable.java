// BouncyCastle's ASN1Object in the element dialect: a structure that builds its primitive form.
package unnamed;

public abstract class AbstractEncodable implements EncodableElement {
    @Override
    public abstract Primitive toPrimitive();
}
