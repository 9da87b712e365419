// kotlin.text.StringsKt: isBlank, also under its shortened name q
package unnamed;

public final class StringsKt {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean q(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
