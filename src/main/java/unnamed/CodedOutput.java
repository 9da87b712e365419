// Stands for the nano CodedOutputByteBufferNano, on protobuf-javalite's CodedOutputStream.
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Wraps a CodedOutputStream so its write methods raise WriteFailedException instead of
 * IOException.
 */
public final class CodedOutput {
    public final CodedOutputStream output;

    public CodedOutput(CodedOutputStream output) {
        this.output = output;
    }

    /**
     * Tag size depends only on the field number, not on the wire type.
     */
    public static int computeTagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    /**
     * Writes the tag and then the 4 float bytes; a stream IOException, such as running out of
     * space, comes out as WriteFailedException.
     */
    public void writeFloat(int fieldNumber, float value) throws WriteFailedException {
        try {
            output.writeFloat(fieldNumber, value);
        } catch (IOException e) {
            throw new WriteFailedException(e);
        }
    }
}
