/*
 * Holds one comparison rule as a protobuf-style message: a comparison type, a negation flag, a
 * field name and two string values. Each field's presence is tracked as a bit in bitField apart
 * from its value. Generic operations go through dispatch, and one shared default instance is
 * registered when the class loads.
 */
package unnamed;

public final class ComparisonRule extends ProtoMessage <ComparisonRule, ComparisonRuleBuilder> implements MessageLiteOrBuilder2 {
    private static final ComparisonRule DEFAULT_INSTANCE = new ComparisonRule();
    private String fieldName;
    /**
     * Bit 1 marks the comparison type, 2 the negation flag, 4 the field name, 8 the second value
     * and 16 the value.
     */
    private int bitField;
    private int comparisonType;
    private boolean negated;
    private String value;
    private String secondValue;

    static {
        ProtoMessage.registerDefaultInstance(ComparisonRule.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Case 4 returns a new empty message, 5 a new builder, 6 the shared default, 3 the message
        // info built from the default, and 1 the byte 1; any other code returns null.
        switch (method) {
            case 4:
                return new ComparisonRule();
            case 5:
                return new ComparisonRuleBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", com.google.android.gms.internal.measurement.a_2.g(), "", "", "", ""});
            case 1:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public ComparisonRule() {
        this.fieldName = "";
        this.value = "";
        this.secondValue = "";
    }

    public final boolean hasComparisonType() {
        return (this.bitField & 1) != 0;
    }

    public final com.google.android.gms.internal.measurement.a_2 getComparisonType() {
        // The stored int is mapped to an enum constant; an int with no matching constant falls
        // back to UNKNOWN_COMPARISON_TYPE instead of returning null.
        com.google.android.gms.internal.measurement.a_2 type = com.google.android.gms.internal.measurement.a_2.d(this.comparisonType);
        return type == null ? com.google.android.gms.internal.measurement.a_2.UNKNOWN_COMPARISON_TYPE : type;
    }

    public final boolean hasNegated() {
        return (this.bitField & 2) != 0;
    }

    public final boolean isNegated() {
        return this.negated;
    }

    public final boolean hasFieldName() {
        return (this.bitField & 4) != 0;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final boolean hasSecondValue() {
        return (this.bitField & 8) != 0;
    }

    public final String getSecondValue() {
        return this.secondValue;
    }

    public final boolean hasValue() {
        return (this.bitField & 16) != 0;
    }

    public final String getValue() {
        return this.value;
    }

    public static ComparisonRule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ComparisonRule newInstance() {
        return DEFAULT_INSTANCE;
    }
}
