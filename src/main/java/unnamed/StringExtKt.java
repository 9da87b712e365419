// Kotlin's string extension functions (kotlin.text.StringsKt) as the Java code calls them
package unnamed;

import kotlin.text.StringsKt;

public final class StringExtKt {

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmptyOrBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** endsWith with its default arguments applied, as Kotlin's endsWith$default does for bit 2 (ignoreCase). */
    public static boolean endsWith$default(String text, String suffix, boolean ignoreCase, int defaults, Object unused) {
        return StringsKt.endsWith(text, suffix, (defaults & 2) == 0 && ignoreCase);
    }
}
