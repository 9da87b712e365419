// Stands for kotlin.text.StringsKt (q = isBlank).
package unnamed;

import kotlin.text.StringsKt;

public final class g64 {
    public static boolean q(CharSequence value) {
        return StringsKt.isBlank(value);
    }
}
