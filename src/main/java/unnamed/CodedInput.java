// Stands for the nano CodedInputByteBufferNano, on protobuf-javalite's CodedInputStream; read
// failures come out as UncheckedIOException, as the nano copies declare none.
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class CodedInput {
    public final CodedInputStream input;

    public CodedInput(CodedInputStream input) {
        this.input = input;
    }

    public int readTag() {
        try {
            return input.readTag();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int readFixed32() {
        try {
            return input.readFixed32();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean skipField(int tag) {
        try {
            return input.skipField(tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
