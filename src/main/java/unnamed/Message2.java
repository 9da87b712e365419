// Stands for the nano ExtendableMessageNano: a message that may meet fields it does not know;
// they are skipped.
package unnamed;

public abstract class Message2<M extends Message2<M>> extends NanoMessage {
    public boolean parseUnknownField(CodedInput input, int tag) {
        return input.skipField(tag);
    }
}
