/*
 * Lite protobuf message holding an optional int and a repeated long list, with a default instance
 * registered when the class loads. Static helpers do the mutation: setValue sets presence bit 1
 * and stores the int, and addAllValues appends longs after swapping an unmodifiable list for a
 * mutable copy. dynamicMethod answers the protobuf runtime's requests by code.
 */
package unnamed;

import java.util.List;

/**
 * Protocol buffer message holding a single int and a list of longs.
 */
public final class ValueListMessage extends
        GeneratedMessageLite<ValueListMessage, ValueListMessageBuilder> implements
        MessageLiteOrBuilder2 {
    private static final ValueListMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ValueListMessage();
        GeneratedMessageLite.registerDefaultInstance(ValueListMessage.class, DEFAULT_INSTANCE);
    }

    private int zza;
    private int zze;
    /**
     * Starts as the list from emptyLongList; addAllValues replaces it with a mutableCopy whenever
     * it reports itself unmodifiable.
     */
    private LongList zzf =
            GeneratedMessageLite.emptyLongList();

    public static ValueListMessageBuilder newBuilder() {
        // The builder comes from the registered default instance, so every builder starts from the
        // same empty state.
        return (ValueListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ValueListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int d, Object obj, Object obj2) {
        // Returns by request code a byte 1, message info, a new message, a new builder or the
        // default instance; any other code gives null.
        switch (d) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objArr = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 4:
                return new ValueListMessage();
            case 5:
                return new ValueListMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final long getValueAt(int i) {
        return this.zzf.getLong(i);
    }

    public final int getValuesCount() {
        return this.zzf.size();
    }

    public final boolean hasValue() {
        // Bit 1 of zza is set only by setValue, so a new message reports false here even though
        // getValue returns 0.
        return (this.zza & 1) != 0;
    }

    public final int getValue() {
        return this.zze;
    }

    public final List<Long> getValuesList() {
        return this.zzf;
    }

    public static void setValue(ValueListMessage valueListMessage, int value) {
        valueListMessage.zza |= 1;
        valueListMessage.zze = value;
    }

    public static void addAllValues(ValueListMessage valueListMessage, Iterable iterable) {
        LongList values = valueListMessage.zzf;
        if (!values.isModifiable()) {
            // Appending to an unmodifiable list would fail, so a mutable copy replaces it first;
            // later calls reuse that copy.
            valueListMessage.zzf = GeneratedMessageLite.mutableCopy(values);
        }
        AbstractMessageBase.addAll(iterable, valueListMessage.zzf);
    }
}
