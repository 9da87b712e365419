package unnamed;

import android.widget.TextView;

/** ButtonKt's setDefaults (Kotlin extension) for the Java screens. */
public final class ButtonExtensions {
    private ButtonExtensions() {
    }

    /** setDefaults with its label left at the default (bit 0 of mask): the bound label. */
    public static void setDefaults$default(TextView button, CharSequence label, int mask, Object marker) {
        ButtonKt.setDefaults(button, (mask & 1) != 0 ? null : label);
    }
}
