/*
 * Builder for ProtoMessage seeded with its default instance; the marker argument is not used.
 */
package unnamed;

public final class ProtoMessageBuilder extends GeneratedBuilder<ProtoMessage, ProtoMessageBuilder> implements MessageLiteOrBuilder2 {
    public ProtoMessageBuilder(ProtoMessageBuilderMarker marker) {
        super(ProtoMessage.getDefaultInstance());
    }
}
