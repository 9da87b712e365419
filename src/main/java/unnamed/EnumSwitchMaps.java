/*
 * Lookup tables that map each listed enum constant's ordinal to a case number from 1 to 3 for
 * switch statements. The arrays are sized by values().length, so constants that are not listed
 * keep 0. Each store sits in its own try, so a constant absent at run time raises NoSuchFieldError
 * only for its own entry and the remaining entries still fill.
 */
package unnamed;

public final class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$g_2 = new int[com.google.android.gms.internal.clearcut.g_2.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$e_2;

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$g_2[com.google.android.gms.internal.clearcut.g_2.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$g_2[com.google.android.gms.internal.clearcut.g_2.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$g_2[com.google.android.gms.internal.clearcut.g_2.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        // Filled the same way as the first table: MAP, VECTOR and SCALAR get 1, 2 and 3.
        $SwitchMap$com$google$android$gms$internal$clearcut$e_2 = new int[com.google.android.gms.internal.clearcut.e_2.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$e_2[com.google.android.gms.internal.clearcut.e_2.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$e_2[com.google.android.gms.internal.clearcut.e_2.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$e_2[com.google.android.gms.internal.clearcut.e_2.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
    }
}
