// protobuf's MessageLite under the name CopyableMessage extends.
package unnamed;

import com.google.protobuf.MessageLite;

public interface MessageContract extends MessageLite {
}
