/*
 * Base for messages that compute their size and write their fields into a byte range. Subclasses
 * override computeSerializedSize and writeFields; the base versions report size 0 and write
 * nothing.
 */
package unnamed;

import java.io.IOException;

/**
 * Base class for serializable protocol messages.
 */
public class ProtoMessage3 {
    public volatile int memoizedSerializedSize = -1;

    public int computeSerializedSize() {
        return 0;
    }

    /**
     * Recomputes the size on every call and stores the latest result in memoizedSerializedSize.
     */
    public final int getSerializedSize() {
        int size = computeSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Output is confined to data from offset for length bytes. An IOException is rethrown
     * unchecked.
     */
    public static final void writeTo(ProtoMessage3 msg, byte[] data, int offset, int length) {
        try {
            // Output starts at the given offset.
            CodedOutputBuffer output = CodedOutputBuffer.newInstance(data, offset, length);
            msg.writeFields(output);
            output.finish();
        } catch (IOException e) {
            throw new RuntimeException(
                    "Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }

    public void writeFields(CodedOutputBuffer output) throws OutOfSpaceException, ProtoWriter.WriteException {}

    @Override
    public String toString() {
        return ProtoPrinter.print(this);
    }

    /**
     * Relies on Object.clone, which throws CloneNotSupportedException unless the runtime class
     * implements Cloneable.
     */
    public ProtoMessage3 cloneMessage() throws CloneNotSupportedException {
        return (ProtoMessage3) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneMessage();
    }
}
