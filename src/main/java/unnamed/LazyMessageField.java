// Stands for protobuf's LazyField (a message field parsed on first read).
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.LazyField;
import com.google.protobuf.MessageLite;

public class LazyMessageField extends LazyField {
    public LazyMessageField(MessageLite defaultInstance, ExtensionRegistryLite extensionRegistry, ByteString bytes) {
        super(defaultInstance, extensionRegistry, bytes);
    }
}
