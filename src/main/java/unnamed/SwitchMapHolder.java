/*
 * Maps each Selection.Type ordinal to a switch case number from 1 to 3. Types not listed keep 0,
 * the array default.
 */
package unnamed;

public final class SwitchMapHolder {
    // Maps Selection.Type ordinals to switch case numbers
    public static final int[] SELECTION_TYPE_SWITCHMAP =
            new int[Selection.Type.values().length];
    static {
        SELECTION_TYPE_SWITCHMAP[Selection.Type.SINGLE.ordinal()] = 1;
        SELECTION_TYPE_SWITCHMAP[Selection.Type.FIXED_RANGE.ordinal()] = 2;
        SELECTION_TYPE_SWITCHMAP[Selection.Type.FREE_RANGE.ordinal()] = 3;
    }
}
