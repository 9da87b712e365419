/*
 * Holds one of two alternative values and encodes it as an explicitly tagged object whose tag
 * number records which one it holds: 2 for a SecondaryValue, 1 otherwise. getInstance returns an
 * existing wrapper unchanged and builds a new one from any other input.
 */
package unnamed;

public class ChoiceWrapper extends EncodableObject implements Choice {

    public Encodable value;

    public static ChoiceWrapper getInstance(Object obj) {
        if (obj instanceof ChoiceWrapper) {
            return (ChoiceWrapper) obj;
        }
        if (obj instanceof DerValue) {
            return new ChoiceWrapper((DerValue) obj);
        }
        if (obj instanceof TaggedObject) {
            TaggedObject v = (TaggedObject) obj;
            // Only tag 1 is read as PrimaryValue; any other tag number, not just 2, is read as
            // SecondaryValue.
            if (v.getTagNo() == 1) {
                return new ChoiceWrapper(PrimaryValue.fromTagged(v, true));
            }
            return new ChoiceWrapper(SecondaryValue.fromTagged(v, true));
        }
        return new ChoiceWrapper(PrimaryValue.from(obj));
    }

    public ChoiceWrapper(PrimaryValue asn1) {
        this.value = asn1;
    }

    public ChoiceWrapper(SecondaryValue asn1) {
        this.value = asn1;
    }

    @Override
    public Response toResponse() {
        return this.value instanceof SecondaryValue ? new ExplicitTaggedObject(true, 2, this.value) : new ExplicitTaggedObject(true, 1, this.value);
    }
}
