/*
 * Protobuf-lite message contract adding default-instance, record, count and unknown-field
 * accessors plus merging from MessageInput.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface ProtoMessage2 extends MessageLite {
  ProtoDescriptor getDefaultInstance();

  ProtoDescriptor getRecord();

  int getCount();

  FieldSet getUnknownFields();

  void mergeFrom(MessageInput input) throws MessageInput.InputException;
}
