// The first alternative of ChoiceWrapper (context tag [1]): an ASN.1 object read from a tagged
// object or taken as it is.
package unnamed;

public class PrimaryValue extends EncodableObject {
    public final Response value;

    public PrimaryValue(Response value) {
        this.value = value;
    }

    public static PrimaryValue fromTagged(TaggedObject tagged, boolean explicit) {
        return new PrimaryValue(tagged.getObject().toResponse());
    }

    public static PrimaryValue from(Object obj) {
        if (obj == null || obj instanceof PrimaryValue) {
            return (PrimaryValue) obj;
        }
        if (obj instanceof Encodable) {
            return new PrimaryValue(((Encodable) obj).toResponse());
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    @Override
    public Response toResponse() {
        return value;
    }
}
