// kotlin.text.StringsKt: contains with its defaults
package unnamed;

public final class StringPrefixKt {
    /**
     * Follows Kotlin's $default bridge: bit 2 of mask means ignoreCase was left out, so false is
     * used instead.
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) != 0 ? false : ignoreCase);
    }
}
