/*
 * Lite protobuf message with a name and a list of ProtoItem entries; dynamicMethod answers
 * framework requests by index, and one default instance is created and registered when the class
 * loads.
 */
package unnamed;

public final class ProtoPayload extends GeneratedMessageLite<ProtoPayload, ProtoPayloadBuilder> implements MessageLiteOrBuilder2 {
  private int bitField;
  private String name_ = "";
  private ProtoItemList<ProtoItem> items_ = GeneratedMessageLite.emptyProtoList();

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // The requested operation is passed one-based.
    switch (method - 1) {
      // After the shift, 0 returns the byte 1, 2 builds message info, 3 and 4 make a new instance
      // and a builder, 5 returns the default, and 1 or any other value gives null; e.g. method 4
      // reaches case 3.
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            ProtoItem.class
          };
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ProtoPayload();
      }
      case 4: {
        return new ProtoPayloadBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }

  private static final ProtoPayload DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoPayload();
    GeneratedMessageLite.registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
  }

  public static ProtoPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
