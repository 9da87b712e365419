// The second alternative of ChoiceWrapper (context tag [2]): an ASN.1 object read from a tagged
// object.
package unnamed;

public class SecondaryValue extends EncodableObject {
    public final Response value;

    public SecondaryValue(Response value) {
        this.value = value;
    }

    public static SecondaryValue fromTagged(TaggedObject tagged, boolean explicit) {
        return new SecondaryValue(tagged.getObject().toResponse());
    }

    @Override
    public Response toResponse() {
        return value;
    }
}
