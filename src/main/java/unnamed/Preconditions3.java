/*
 * Throws AppRuntimeException, with its message formatted from one argument, only when the checked
 * condition is false.
 */
package unnamed;

public final class Preconditions3 {
    public static void check(boolean expression, String message, Object arg0) {
        if (!expression) {
            throw new AppRuntimeException(MessageFormatter.format(message, arg0));
        }
    }
}
