/*
 * Builds lookup tables that turn the ordinals of two enums into dense case numbers, so a switch
 * over either enum can branch on a plain int. Each table is sized from the enum's values() during
 * class initialization and filled once in the static block. An entry left at zero marks a constant
 * with no case. A switch reads table[value.ordinal()]: FLOAT in the first enum yields 2, and LONG
 * in the second also yields 2.
 */
package unnamed;

// Ordinal lookup tables for switches over the clearcut field type and Java type enums.
public final class ClearcutSwitchMap {
    /**
     * Indexed by the ordinal of the field type enum. It holds case numbers 1 to 18 in the order
     * the entries are set below, and zero for any constant the block does not assign.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$s = new int[com.google.android.gms.internal.clearcut.s.values().length];
    /**
     * Declared final without an initializer, so the static block must assign it exactly once,
     * before the second enum's entries are filled.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$t;

    static {
        // Each assignment sits in its own try block. A constant missing from the enum at run time
        // then throws NoSuchFieldError for that entry only: the catch leaves the slot at zero and
        // the remaining entries are still filled.
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Allocated only after the first table is complete. Its case numbers run from 1 to 9,
        // independent of the first table's numbering.
        $SwitchMap$com$google$android$gms$internal$clearcut$t = new int[com.google.android.gms.internal.clearcut.t.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // MESSAGE gets the last case number, 9. Any other constant of this enum stays at zero
            // and falls to a switch's default branch.
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
