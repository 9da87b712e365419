// Stands for the nano CodedOutputByteBufferNano writing into a byte array, on protobuf-javalite's
// CodedOutputStream (finish = checkNoSpaceLeft).
package unnamed;

import com.google.protobuf.CodedOutputStream;

public final class CodedOutputBuffer {
    public final CodedOutputStream output;

    public CodedOutputBuffer(CodedOutputStream output) {
        this.output = output;
    }

    public static CodedOutputBuffer newInstance(byte[] data, int offset, int length) {
        return new CodedOutputBuffer(CodedOutputStream.newInstance(data, offset, length));
    }

    public void finish() {
        output.checkNoSpaceLeft();
    }
}
