// kotlin.jvm.internal.Intrinsics checks, with the list position check and a returning not-null check
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static forwards to Kotlin's Intrinsics, plus a position check and a not-null check that returns
 * its argument.
 */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /**
     * index may equal size, as an insert position does; e.g. size 3 accepts 0 to 3, and -1 or 4
     * throw IndexOutOfBoundsException.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Throws on null through Intrinsics; otherwise it returns the same value, so the check can sit
     * inside an expression.
     */
    public static <T> T notNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedProperty(propertyName);
    }
}
