/*
 * Gives each listed constant of the enums m and k a fixed case number from 1 to 3, stored at that
 * constant's ordinal. Switch code can then branch on these stable numbers whatever order the
 * constants are declared in.
 */
package unnamed;

// Ordinal lookup tables for switch statements over the vision field enums.
public final class FieldTypeSwitchMap {
    /**
     * Sized to the run-time constant count of m. Slots for unlisted constants stay 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$m = new int[com.google.android.gms.internal.vision.m.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$k;

    static {
        // Each assignment is guarded on its own, so a constant missing at run time
        // (NoSuchFieldError) only leaves its slot at 0 and does not fail class initialization. For
        // example, if STRING were absent, BYTE_STRING would still map to 1 and MESSAGE to 2.
        try {
            $SwitchMap$com$google$android$gms$internal$vision$m[com.google.android.gms.internal.vision.m.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$m[com.google.android.gms.internal.vision.m.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$m[com.google.android.gms.internal.vision.m.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The k table is allocated inside the static block, after the m table is filled; MAP,
        // VECTOR and SCALAR then get 1, 2 and 3.
        $SwitchMap$com$google$android$gms$internal$vision$k = new int[com.google.android.gms.internal.vision.k.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$vision$k[com.google.android.gms.internal.vision.k.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$k[com.google.android.gms.internal.vision.k.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$k[com.google.android.gms.internal.vision.k.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
