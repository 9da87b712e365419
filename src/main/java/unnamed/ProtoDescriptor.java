package unnamed;

// What a ProtoMessage2 gives as its default instance and record; its callers read no members.
public interface ProtoDescriptor {
}
