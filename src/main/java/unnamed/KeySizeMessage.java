/*
 * Protocol-buffer lite message on Tink's shaded runtime with one int field, keySize_, field number
 * 1. Instances come from the Builder, which starts from the shared default instance and writes
 * through the static applyKeySize, or from parseFrom, which uses the default instance as its
 * prototype. The runtime reaches new instances, builders, message info, the default instance and
 * the parser through dynamicMethod. The static block registers the default instance when the class
 * loads, before any parse through the runtime.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.g_2;

public final class KeySizeMessage extends GeneratedMessageLite<KeySizeMessage, KeySizeMessage.Builder> implements MessageLiteOrBuilder {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    /**
     * Created lazily in dynamicMethod; volatile so a parser published by one thread is seen fully
     * built by others.
     */
    private static volatile Parser<KeySizeMessage> PARSER;
    private static final KeySizeMessage DEFAULT_INSTANCE = new KeySizeMessage();
    /**
     * Defaults to 0 until set.
     */
    private int keySize_;

    public static final class Builder extends GeneratedMessageLite.Builder<KeySizeMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(KeySizeMessage.getDefaultInstance());
        }

        public Builder setKeySize(int n) {
            u();
            KeySizeMessage.applyKeySize(B, n);
            return this;
        }
    }

    public int getKeySize() {
        return this.keySize_;
    }

    /**
     * Writes the field in place with no copy; applyKeySize sends the Builder's writes here.
     */
    public final void setKeySize(int n) {
        this.keySize_ = n;
    }

    public static KeySizeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.s();
    }

    public static KeySizeMessage parseFrom(g_2 data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void applyKeySize(KeySizeMessage keySizeMessage, int n) {
        keySizeMessage.setKeySize(n);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The protobuf runtime calls this with a MethodToInvoke to reach class-specific behaviour
        // without reflection.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeySizeMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the Java field that backs field number 1.
                Object[] objArr = {"keySize_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is read once without the lock, then read again
                // inside it, so two threads that both see null still create only one parser.
                Parser<KeySizeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports every instance as initialized (1); nothing is memoized, so the SET case
                // below stores nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method kind the runtime asks for is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(KeySizeMessage.class, DEFAULT_INSTANCE);
    }
}
