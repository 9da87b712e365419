// Stands for the nano MessageNano: a message that reads and writes its own fields and caches its
// size.
package unnamed;

public abstract class NanoMessage {
    public volatile int cachedSize = -1;

    public abstract NanoMessage mergeFrom(CodedInput input);

    public void writeTo(CodedOutput output) throws WriteFailedException, MessageEncoder.EncodeException {
    }

    public int computeSerializedSize() {
        return 0;
    }
}
