/*
 * Protobuf-lite message holding an integer version (field 1) and a byte-string key value (field
 * 3). Getters read the private fields directly, and Builder writes them through the static ...Of
 * helpers. dynamicMethod is the single hook the protobuf runtime calls to get new instances,
 * builders, the field layout, the default instance and the parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyProto extends
        GeneratedMessageLite<
                KeyProto,
                KeyProto.Builder> implements
        MessageLiteOrBuilder {
    public KeyProto() {
        keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.B;
    }
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public int getVersion() {
        return version_;
    }
    public final void setVersion(int value) {

        version_ = value;
    }

    public static void setVersionOf(KeyProto message, int value) {
        message.setVersion(value);
    }


    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_;

    public com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
        return keyValue_;
    }
    public final void setKeyValue(
            com.google.crypto.tink.shaded.protobuf.ByteString value) {
        // Dereferencing value makes a null key throw NullPointerException before the field is
        // changed.
        value.getClass();

        keyValue_ = value;
    }

    public static void setKeyValueOf(KeyProto message,
            com.google.crypto.tink.shaded.protobuf.ByteString value) {
        message.setKeyValue(value);
    }


    public static KeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyProto.Builder newBuilder() {
        return (KeyProto.Builder) DEFAULT_INSTANCE.s();
  }

  public static KeyProto parseFrom(
          com.google.crypto.tink.shaded.protobuf.ByteString data,
          com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return
            GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Any method not handled by the switch falls through to UnsupportedOperationException.
   */
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names the backing fields for newMessageInfo, version_ first.
          Object[] objects = new Object[] {
            "version_",
            "keyValue_",
          };
          String info =
              "";
          return newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read once without a lock and again under
        // the class lock. At most one parser is built and stored even when threads race.
        Parser<KeyProto> parser = PARSER;
        if (parser == null) {
          synchronized (KeyProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports the message as initialized, whatever the field values.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      // Nothing is memoized here, so the set request is ignored.
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final KeyProto DEFAULT_INSTANCE;
  static {
    // Built and registered with the runtime when the class loads, before any builder or parser can
    // read DEFAULT_INSTANCE.
    KeyProto defaultInstance = new KeyProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      KeyProto.class, defaultInstance);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        KeyProto, Builder> implements
        MessageLiteOrBuilder {
    /**
     * Every builder is seeded from DEFAULT_INSTANCE.
     */
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * Returns this so setter calls can be chained.
     */
    public Builder setVersion(int value) {
      u();
      KeyProto.setVersionOf(
              B, value);
      return this;
    }

    public Builder setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString value) {
      u();
      KeyProto.setKeyValueOf(
              B, value);
      return this;
    }


  }
  private static volatile Parser<KeyProto> PARSER;

}
