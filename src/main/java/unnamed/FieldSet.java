package unnamed;

// The unknown fields a ProtoMessage2 keeps; its callers read no members.
public interface FieldSet {
}
