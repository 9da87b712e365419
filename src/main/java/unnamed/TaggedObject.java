// BouncyCastle's ASN1TaggedObject in ChoiceWrapper's dialect: an object under a context tag.
package unnamed;

/**
 * An ASN.1 value under a context tag number. The explicit flag says whether the tag wraps the
 * inner encoding or replaces its own tag.
 */
public abstract class TaggedObject extends Response implements Encodable {
    public final boolean explicit;
    public final int tagNo;
    public final Encodable obj;

    public TaggedObject(boolean explicit, int tagNo, Encodable obj) {
        // A null inner object is refused, so getObject never returns null.
        if (obj == null) {
            throw new NullPointerException("'obj' cannot be null");
        }
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.obj = obj;
    }

    public int getTagNo() {
        return tagNo;
    }

    public Encodable getObject() {
        return obj;
    }

    /**
     * It is already a Response, so it returns itself.
     */
    @Override
    public Response toResponse() {
        return this;
    }
}
