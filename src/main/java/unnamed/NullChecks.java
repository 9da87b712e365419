// kotlin.jvm.internal.Intrinsics checks, with the returning not-null checks of generated providers
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that either forward to Kotlin's Intrinsics checks or throw NullPointerException
 * themselves.
 */
public final class NullChecks {
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Returns the value unchanged, so a call can wrap an expression. Null throws
     * NullPointerException with no message.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Works like the one-argument form, but the thrown exception carries the message.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Makes the same Intrinsics call as checkNotNullParameter under another name.
     */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Always throws; used when a lateinit property is read before it is set.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
