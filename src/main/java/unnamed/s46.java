package unnamed;

// An immutable run of bytes (protobuf's ByteString): f() is its size, c(i) the byte at i.
public abstract class s46 {
    public abstract int f();

    public abstract byte c(int index);
}
